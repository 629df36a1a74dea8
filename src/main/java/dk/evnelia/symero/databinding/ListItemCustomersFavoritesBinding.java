/*
 * Declares the binding for a customers favorites row whose root is a RecyclerView. It carries four
 * bindable variables: the customers view model, a lifecycle owner, a RecyclerView listener and a
 * saved Parcelable state. Callers set them through the abstract setters, which the implementation
 * backs with the protected fields and rebind requests. The getters return the values as last set.
 * The static inflate and bind helpers fall back to DataBindingUtil's default component and resolve
 * the favorites layout through ViewDataBinding.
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

public abstract class ListItemCustomersFavoritesBinding extends ViewDataBinding {
  /**
   * The implementation reads this model's favoritesViewHolders LiveData and observes it, so
   * replacing the model switches which list drives rebinds.
   */
  @Bindable
  protected CustomersViewModel mCustomersViewModel;

  /**
   * Separate from ViewDataBinding's own lifecycle owner: it is only handed, together with the
   * list, to attachLinearHorizontalBaseAdapter.
   */
  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  /**
   * Passed to attachRecyclerViewListener each time it changes, including when it changes to null.
   */
  @Bindable
  protected BindingAdaptersRecyclerViews.RecyclerViewListener mRecyclerViewListener;

  /**
   * Applied through restoreRecyclerViewState whenever it is set, including when it is set to null.
   */
  @Bindable
  protected Parcelable mRestoreRecyclerViewState;

  protected ListItemCustomersFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCustomersViewModel(CustomersViewModel customersViewModel);

  public abstract void setLifeCycleOwner(LifecycleOwner lifeCycleOwner);

  public abstract void setRecyclerViewListener(
      BindingAdaptersRecyclerViews.RecyclerViewListener recyclerViewListener);

  public abstract void setRestoreRecyclerViewState(Parcelable restoreRecyclerViewState);

  public CustomersViewModel getCustomersViewModel() {
    return mCustomersViewModel;
  }

  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  public BindingAdaptersRecyclerViews.RecyclerViewListener getRecyclerViewListener() {
    return mRecyclerViewListener;
  }

  public Parcelable getRestoreRecyclerViewState() {
    return mRestoreRecyclerViewState;
  }

  @NonNull
  public static ListItemCustomersFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters without the row being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomersFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomersFavoritesBinding>inflateInternal(inflater, R.layout.list_item_customers_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomersFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomersFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated RecyclerView is neither attached nor given layout
    // parameters from a container.
    return ViewDataBinding.<ListItemCustomersFavoritesBinding>inflateInternal(inflater, R.layout.list_item_customers_favorites, null, false, component);
  }

  public static ListItemCustomersFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomersFavoritesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_customers_favorites.
    return (ListItemCustomersFavoritesBinding)bind(component, view, R.layout.list_item_customers_favorites);
  }
}
