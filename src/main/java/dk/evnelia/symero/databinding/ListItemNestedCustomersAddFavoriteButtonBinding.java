package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * Exposes the logo and its shadow; the root is reached through getRoot(). The layout has one
 * variable, a CustomersViewModel that may be null.
 */
public abstract class ListItemNestedCustomersAddFavoriteButtonBinding extends ViewDataBinding {
  @NonNull
  public final MTTextView customerAddFavoriteLogo;

  @NonNull
  public final View customerAddFavoriteLogoShadow;

  @Bindable
  protected CustomersViewModel mCustomersViewModel;

  /**
   * The final view fields stay fixed for the life of the binding.
   */
  protected ListItemNestedCustomersAddFavoriteButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView customerAddFavoriteLogo, View customerAddFavoriteLogoShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerAddFavoriteLogo = customerAddFavoriteLogo;
    this.customerAddFavoriteLogoShadow = customerAddFavoriteLogoShadow;
  }

  /**
   * The concrete binding implements this setter. The getter returns the last value set, which may
   * be null.
   */
  public abstract void setCustomersViewModel(@Nullable CustomersViewModel customersViewModel);

  @Nullable
  public CustomersViewModel getCustomersViewModel() {
    return mCustomersViewModel;
  }

  @NonNull
  public static ListItemNestedCustomersAddFavoriteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the above method instead of this method.
   */
  @Deprecated
  @NonNull
  public static ListItemNestedCustomersAddFavoriteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ListItemNestedCustomersAddFavoriteButtonBinding>inflateInternal(inflater, R.layout.list_item_nested_customers_add_favorite_button, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNestedCustomersAddFavoriteButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the above method instead of this method.
   */
  @Deprecated
  @NonNull
  public static ListItemNestedCustomersAddFavoriteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ListItemNestedCustomersAddFavoriteButtonBinding>inflateInternal(inflater, R.layout.list_item_nested_customers_add_favorite_button, null, false, component);
  }

  public static ListItemNestedCustomersAddFavoriteButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the above method instead of this method.
   */
  @Deprecated
  public static ListItemNestedCustomersAddFavoriteButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this same layout.
    return (ListItemNestedCustomersAddFavoriteButtonBinding)bind(component, view, R.layout.list_item_nested_customers_add_favorite_button);
  }
}
