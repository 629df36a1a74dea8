/*
 * Declares the binding contract for the catalogs list item. It holds four bindable values in
 * protected fields, each with an abstract setter for a subclass and a plain getter: the view
 * model, the lifecycle owner, a RecyclerView listener and saved RecyclerView state. The static
 * inflate and bind methods create or attach a binding for layout list_item_customer_v2_catalogs.
 * The shorter overloads fill in the default component from DataBindingUtil and pass it to the
 * deprecated overloads.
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
import androidx.lifecycle.LifecycleOwner;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;

public abstract class ListItemCustomerV2CatalogsBinding extends ViewDataBinding {
  /**
   * The fields are protected so the implementing class can write them in its setters; the getters
   * read them directly and return null until a setter has run.
   */
  @Bindable
  protected CustomerCatalogsFeedViewModel mViewModel;

  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  @Bindable
  protected BindingAdaptersRecyclerViews.RecyclerViewListener mRecyclerViewListener;

  /**
   * Holds saved RecyclerView state that is handed to the list on a later bind.
   */
  @Bindable
  protected Parcelable mRestoreRecyclerViewState;

  /**
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected ListItemCustomerV2CatalogsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomerCatalogsFeedViewModel viewModel);

  public CustomerCatalogsFeedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLifeCycleOwner(@Nullable LifecycleOwner lifeCycleOwner);

  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  public abstract void setRecyclerViewListener(@Nullable BindingAdaptersRecyclerViews.RecyclerViewListener recyclerViewListener);

  public BindingAdaptersRecyclerViews.RecyclerViewListener getRecyclerViewListener() {
    return mRecyclerViewListener;
  }

  public abstract void setRestoreRecyclerViewState(@Nullable Parcelable restoreRecyclerViewState);

  public Parcelable getRestoreRecyclerViewState() {
    return mRestoreRecyclerViewState;
  }

  @NonNull
  public static ListItemCustomerV2CatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2CatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflation, so with attachToRoot false the parent
    // supplies only layout params.
    return ViewDataBinding.<ListItemCustomerV2CatalogsBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_catalogs, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerV2CatalogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2CatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the item view with no parent and does not attach it.
    return ViewDataBinding.<ListItemCustomerV2CatalogsBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_catalogs, null, false, component);
  }

  public static ListItemCustomerV2CatalogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomerV2CatalogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_customer_v2_catalogs.
    return (ListItemCustomerV2CatalogsBinding)bind(component, view, R.layout.list_item_customer_v2_catalogs);
  }
}
