/*
 * Declares the binding for a row holding a RecyclerView of adverts, plus three bound values: the
 * feed view model, a RecyclerViewListener and a saved Parcelable state. Callers obtain an instance
 * through the static inflate or bind methods and then call the abstract setters. A subclass
 * implements those setters and decides how the values reach the RecyclerView.
 */
package dk.evnelia.symero.databinding;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;

public abstract class ListItemCustomerV2AdvertsHzBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView customerAdvertsRecyclerView;

  @Bindable
  protected CustomerCatalogsFeedViewModel mViewModel;

  /**
   * The listener and the saved state are held exactly as given. The Parcelable is kept as an
   * opaque value, and each getter returns whatever was last set, null included.
   */
  @Bindable
  protected BindingAdaptersRecyclerViews.RecyclerViewListener mRecyclerViewListener;

  @Bindable
  protected Parcelable mRestoreRecyclerViewState;

  protected ListItemCustomerV2AdvertsHzBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView customerAdvertsRecyclerView) {
    // The view is final, so the same RecyclerView is kept for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerAdvertsRecyclerView = customerAdvertsRecyclerView;
  }

  public abstract void setViewModel(@Nullable CustomerCatalogsFeedViewModel viewModel);

  @Nullable
  public CustomerCatalogsFeedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecyclerViewListener(@Nullable BindingAdaptersRecyclerViews.RecyclerViewListener recyclerViewListener);

  @Nullable
  public BindingAdaptersRecyclerViews.RecyclerViewListener getRecyclerViewListener() {
    return mRecyclerViewListener;
  }

  public abstract void setRestoreRecyclerViewState(@Nullable Parcelable restoreRecyclerViewState);

  @Nullable
  public Parcelable getRestoreRecyclerViewState() {
    return mRestoreRecyclerViewState;
  }

  @NonNull
  public static ListItemCustomerV2AdvertsHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2AdvertsHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_customer_v2_adverts_hz with root as parent, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ListItemCustomerV2AdvertsHzBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_adverts_hz, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerV2AdvertsHzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2AdvertsHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ListItemCustomerV2AdvertsHzBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_adverts_hz, null, false, component);
  }

  public static ListItemCustomerV2AdvertsHzBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomerV2AdvertsHzBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from the list_item_customer_v2_adverts_hz layout, whose id is
    // passed so the matching binding type is produced.
    return (ListItemCustomerV2AdvertsHzBinding)bind(component, view, R.layout.list_item_customer_v2_adverts_hz);
  }
}
