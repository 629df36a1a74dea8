package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.reader.model.LastPageFavoriteButtonData;
import dk.evnelia.symero.app.views.other.MTSimpleDraweeView;
import dk.evnelia.symero.commons.models.Customer;

/**
 * Views and variables of list_item_last_page_nested_customers_favorite_button. The variables are a
 * lifecycle owner, a customer and the last-page button data, and all of them may be null.
 */
public abstract class ListItemLastPageNestedCustomersFavoriteButtonBinding extends ViewDataBinding {
  @NonNull
  public final View customerFavoriteLogoShadow;

  @NonNull
  public final MTSimpleDraweeView customerLogoImageView;

  @NonNull
  public final ConstraintLayout favoritesContainer;

  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  @Bindable
  protected Customer mCustomer;

  @Bindable
  protected LastPageFavoriteButtonData mLastPageFavoriteButtonData;

  /**
   * The final view fields stay fixed for the life of the binding; only the variables change.
   */
  protected ListItemLastPageNestedCustomersFavoriteButtonBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View customerFavoriteLogoShadow,
      MTSimpleDraweeView customerLogoImageView, ConstraintLayout favoritesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerFavoriteLogoShadow = customerFavoriteLogoShadow;
    this.customerLogoImageView = customerLogoImageView;
    this.favoritesContainer = favoritesContainer;
  }

  /**
   * The concrete binding implements the setters: it marks the value dirty and schedules a rebind.
   * The getters return the last value set, which may be null.
   */
  public abstract void setLifeCycleOwner(@Nullable LifecycleOwner lifeCycleOwner);

  @Nullable
  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  public abstract void setCustomer(@Nullable Customer customer);

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  public abstract void setLastPageFavoriteButtonData(
      @Nullable LastPageFavoriteButtonData lastPageFavoriteButtonData);

  @Nullable
  public LastPageFavoriteButtonData getLastPageFavoriteButtonData() {
    return mLastPageFavoriteButtonData;
  }

  @NonNull
  public static ListItemLastPageNestedCustomersFavoriteButtonBinding inflate(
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
  public static ListItemLastPageNestedCustomersFavoriteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ListItemLastPageNestedCustomersFavoriteButtonBinding>inflateInternal(inflater, R.layout.list_item_last_page_nested_customers_favorite_button, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLastPageNestedCustomersFavoriteButtonBinding inflate(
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
  public static ListItemLastPageNestedCustomersFavoriteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ListItemLastPageNestedCustomersFavoriteButtonBinding>inflateInternal(inflater, R.layout.list_item_last_page_nested_customers_favorite_button, null, false, component);
  }

  public static ListItemLastPageNestedCustomersFavoriteButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the above method instead of this method.
   */
  @Deprecated
  public static ListItemLastPageNestedCustomersFavoriteButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this same layout.
    return (ListItemLastPageNestedCustomersFavoriteButtonBinding)bind(component, view, R.layout.list_item_last_page_nested_customers_favorite_button);
  }
}
