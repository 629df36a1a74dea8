/*
 * Declares the binding for one option row in the customers category filter. It exposes the row's
 * SwitchCompat and three MTTextViews as final fields. It also has three bindable variables: the
 * customers view model, an AdvertCatalogCategory, and a Boolean named isAllCategoriesItem. The
 * constructor sets the view fields once from views a subclass supplies, while the variables change
 * through abstract setters a subclass must implement. Getters return the last stored values, and
 * the static helpers inflate or bind list_item_customers_filter_category_option, defaulting to
 * DataBindingUtil's component.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.commons.models.AdvertCatalogCategory;

public abstract class ListItemCustomersFilterCategoryOptionBinding extends ViewDataBinding {
  @Bindable
  protected CustomersViewModel mCustomersViewModel;

  /**
   * Stays null until setAdvertCatalogCategory stores a value; the getter returns it exactly as
   * stored.
   */
  @Bindable
  protected AdvertCatalogCategory mAdvertCatalogCategory;

  /**
   * A boxed Boolean, so null is a possible state here, separate from false.
   */
  @Bindable
  protected Boolean mIsAllCategoriesItem;

  /**
   * Assigned once in the constructor and never reassigned, so each view field refers to the same
   * view for the binding's whole lifetime.
   */
  public final MTTextView filterCategoryQuantity;

  public final SwitchCompat filterCategorySwitch;

  public final MTTextView filterCategoryText;

  public final MTTextView filterCategoryTextBold;

  protected ListItemCustomersFilterCategoryOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView filterCategoryQuantity, SwitchCompat filterCategorySwitch,
      MTTextView filterCategoryText, MTTextView filterCategoryTextBold) {
    // The base constructor runs before the view fields are assigned, so they are still null while
    // it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCategoryQuantity = filterCategoryQuantity;
    this.filterCategorySwitch = filterCategorySwitch;
    this.filterCategoryText = filterCategoryText;
    this.filterCategoryTextBold = filterCategoryTextBold;
  }

  /**
   * Implementations are expected to store the value and request a rebind, as the other bindings'
   * setters do; the abstract signature alone does not enforce that.
   */
  public abstract void setCustomersViewModel(CustomersViewModel customersViewModel);

  public abstract void setAdvertCatalogCategory(AdvertCatalogCategory advertCatalogCategory);

  public abstract void setIsAllCategoriesItem(Boolean isAllCategoriesItem);

  public CustomersViewModel getCustomersViewModel() {
    return mCustomersViewModel;
  }

  public AdvertCatalogCategory getAdvertCatalogCategory() {
    return mAdvertCatalogCategory;
  }

  public Boolean getIsAllCategoriesItem() {
    return mIsAllCategoriesItem;
  }

  @NonNull
  public static ListItemCustomersFilterCategoryOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload that accepts an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomersFilterCategoryOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but the row is not added to it.
    return ViewDataBinding.<ListItemCustomersFilterCategoryOptionBinding>inflateInternal(inflater, R.layout.list_item_customers_filter_category_option, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomersFilterCategoryOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomersFilterCategoryOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated row is neither attached nor given layout parameters from
    // a container.
    return ViewDataBinding.<ListItemCustomersFilterCategoryOptionBinding>inflateInternal(inflater, R.layout.list_item_customers_filter_category_option, null, false, component);
  }

  public static ListItemCustomersFilterCategoryOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomersFilterCategoryOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_customers_filter_category_option.
    return (ListItemCustomersFilterCategoryOptionBinding)bind(component, view, R.layout.list_item_customers_filter_category_option);
  }
}
