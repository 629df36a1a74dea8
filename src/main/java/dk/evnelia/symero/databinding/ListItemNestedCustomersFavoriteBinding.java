/*
 * Defines the data-binding contract for a nested favorite-customer list item. It exposes the logo
 * image and its shadow view, and holds four bindable variables: view model, lifecycle owner,
 * customer and nested model. Their setters are abstract, so a subclass decides how each change
 * reaches the views, while the getters here return whatever the last setter stored. Callers obtain
 * an instance only through the static inflate and bind factories, which pass the layout resource
 * to ViewDataBinding so that it builds the concrete binding.
 */
package dk.evnelia.symero.databinding;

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
import dk.evnelia.symero.app.pages.customers.model.CustomersFavoriteNestedModel;
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;
import dk.evnelia.symero.app.views.other.MTSimpleDraweeView;
import dk.evnelia.symero.commons.models.Customer;

public abstract class ListItemNestedCustomersFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final View customerFavoriteLogoShadow;

  @NonNull
  public final MTSimpleDraweeView customerLogoImageView;

  /**
   * The protected fields are written by the subclass setters and read back by the getters below;
   * each stays null until its setter runs.
   */
  @Bindable
  protected CustomersViewModel mCustomersViewModel;

  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  @Bindable
  protected Customer mCustomer;

  @Bindable
  protected CustomersFavoriteNestedModel mCustomersFavoriteNestedModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. The two
   * views are kept as public final fields so callers reach them without a lookup.
   */
  protected ListItemNestedCustomersFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View customerFavoriteLogoShadow,
      MTSimpleDraweeView customerLogoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerFavoriteLogoShadow = customerFavoriteLogoShadow;
    this.customerLogoImageView = customerLogoImageView;
  }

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

  public abstract void setCustomer(@Nullable Customer customer);

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  public abstract void setCustomersFavoriteNestedModel(
      @Nullable CustomersFavoriteNestedModel customersFavoriteNestedModel);

  @Nullable
  public CustomersFavoriteNestedModel getCustomersFavoriteNestedModel() {
    return mCustomersFavoriteNestedModel;
  }

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning for
   * root.
   */
  @NonNull
  public static ListItemNestedCustomersFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Differs from the three-argument overload only in taking the binding component explicitly.
   */
  @NonNull
  @Deprecated
  public static ListItemNestedCustomersFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNestedCustomersFavoriteBinding>inflateInternal(inflater, R.layout.list_item_nested_customers_favorite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static ListItemNestedCustomersFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNestedCustomersFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is never attached here.
    return ViewDataBinding.<ListItemNestedCustomersFavoriteBinding>inflateInternal(inflater, R.layout.list_item_nested_customers_favorite, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ListItemNestedCustomersFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNestedCustomersFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind call to this binding type.
    return (ListItemNestedCustomersFavoriteBinding)bind(component, view, R.layout.list_item_nested_customers_favorite);
  }
}
