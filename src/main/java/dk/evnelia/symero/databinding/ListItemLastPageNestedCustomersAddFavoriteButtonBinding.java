package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * Holds the views of list_item_last_page_nested_customers_add_favorite_button that carry an id.
 * This layout declares no bindable variables.
 */
public abstract class ListItemLastPageNestedCustomersAddFavoriteButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addFavoriteContainer;

  @NonNull
  public final MTTextView customerAddFavoriteLogo;

  @NonNull
  public final View customerAddFavoriteLogoShadow;

  /**
   * The views arrive already looked up. The final fields keep them fixed for the life of the
   * binding.
   */
  protected ListItemLastPageNestedCustomersAddFavoriteButtonBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout addFavoriteContainer,
      MTTextView customerAddFavoriteLogo, View customerAddFavoriteLogoShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavoriteContainer = addFavoriteContainer;
    this.customerAddFavoriteLogo = customerAddFavoriteLogo;
    this.customerAddFavoriteLogoShadow = customerAddFavoriteLogoShadow;
  }

  @NonNull
  public static ListItemLastPageNestedCustomersAddFavoriteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the above method instead of this method.
   */
  @Deprecated
  @NonNull
  public static ListItemLastPageNestedCustomersAddFavoriteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ListItemLastPageNestedCustomersAddFavoriteButtonBinding>inflateInternal(inflater, R.layout.list_item_last_page_nested_customers_add_favorite_button, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLastPageNestedCustomersAddFavoriteButtonBinding inflate(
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
  public static ListItemLastPageNestedCustomersAddFavoriteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ListItemLastPageNestedCustomersAddFavoriteButtonBinding>inflateInternal(inflater, R.layout.list_item_last_page_nested_customers_add_favorite_button, null, false, component);
  }

  public static ListItemLastPageNestedCustomersAddFavoriteButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the above method instead of this method.
   */
  @Deprecated
  public static ListItemLastPageNestedCustomersAddFavoriteButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this same layout.
    return (ListItemLastPageNestedCustomersAddFavoriteButtonBinding)bind(component, view, R.layout.list_item_last_page_nested_customers_add_favorite_button);
  }
}
