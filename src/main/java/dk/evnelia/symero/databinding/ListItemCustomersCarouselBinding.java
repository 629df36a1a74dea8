/*
 * Typed binding for the customers carousel item, whose root is a horizontally laid out list of
 * pages. Four bindable fields carry the customers view model, a lifecycle owner, a saved list
 * state to restore and a list listener; a subclass writes each through its abstract setter and
 * applies it to the list. Static inflate and bind factories create the binding from the carousel
 * layout or attach it to a view already inflated from it.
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
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;

public abstract class ListItemCustomersCarouselBinding extends ViewDataBinding {
  /**
   * Source of the carousel page models, read from its carouselViewHolders live data when bound.
   */
  @Bindable
  protected CustomersViewModel mCustomersViewModel;

  /**
   * Handed to the list adapter together with the page models; null until set.
   */
  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  /**
   * Saved list state passed to the restore adapter whenever it changes or the whole item is
   * rebound.
   */
  @Bindable
  protected Parcelable mRestoreRecyclerViewState;

  /**
   * Attached to the list; changing it re-runs only that attachment, not the page adapter.
   */
  @Bindable
  protected BindingAdaptersRecyclerViews.RecyclerViewListener mRecyclerViewListener;

  protected ListItemCustomersCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract so the implementation can record which value changed and rebind only the
   * parts that use it.
   */
  public abstract void setCustomersViewModel(@Nullable CustomersViewModel customersViewModel);

  @Nullable
  public CustomersViewModel getCustomersViewModel() {
    return mCustomersViewModel;
  }

  public abstract void setLifeCycleOwner(@Nullable LifecycleOwner lifeCycleOwner);

  @Nullable
  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  public abstract void setRestoreRecyclerViewState(@Nullable Parcelable restoreRecyclerViewState);

  @Nullable
  public Parcelable getRestoreRecyclerViewState() {
    return mRestoreRecyclerViewState;
  }

  public abstract void setRecyclerViewListener(@Nullable BindingAdaptersRecyclerViews.RecyclerViewListener recyclerViewListener);

  @Nullable
  public BindingAdaptersRecyclerViews.RecyclerViewListener getRecyclerViewListener() {
    return mRecyclerViewListener;
  }

  @NonNull
  public static ListItemCustomersCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same as passing it explicitly to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemCustomersCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ListItemCustomersCarouselBinding>inflateInternal(inflater, R.layout.list_item_customers_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomersCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemCustomersCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params on the layout's root element are dropped.
    return ViewDataBinding.<ListItemCustomersCarouselBinding>inflateInternal(inflater, R.layout.list_item_customers_carousel, null, false, component);
  }

  public static ListItemCustomersCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemCustomersCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated instead of inflating; the cast holds only for a view from the
    // carousel layout.
    return (ListItemCustomersCarouselBinding)bind(component, view, R.layout.list_item_customers_carousel);
  }
}
