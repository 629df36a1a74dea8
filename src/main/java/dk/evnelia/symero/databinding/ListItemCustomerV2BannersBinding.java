/*
 * Declares the typed binding for the banners list item. It holds two bindable variables, a
 * CustomerCatalogsFeedViewModel and a CustomerBannersAdapter, whose setters a subclass implements.
 * Static factories either inflate R.layout.list_item_customer_v2_banners or bind a view that is
 * already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component to the matching deprecated overload, which takes an explicit component.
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

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model.CustomerBannersAdapter;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;

public abstract class ListItemCustomerV2BannersBinding extends ViewDataBinding {
  /**
   * Changed only through the abstract setter; the getter returns the last value stored, which is
   * null until a setter runs.
   */
  @Bindable
  protected CustomerCatalogsFeedViewModel mCustomerCatalogsFeedViewModel;

  @Bindable
  protected CustomerBannersAdapter mCustomerBannersAdapter;

  protected ListItemCustomerV2BannersBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCustomerCatalogsFeedViewModel(
      @Nullable CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel);

  @Nullable
  public CustomerCatalogsFeedViewModel getCustomerCatalogsFeedViewModel() {
    return mCustomerCatalogsFeedViewModel;
  }

  public abstract void setCustomerBannersAdapter(
      @Nullable CustomerBannersAdapter customerBannersAdapter);

  @Nullable
  public CustomerBannersAdapter getCustomerBannersAdapter() {
    return mCustomerBannersAdapter;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ListItemCustomerV2BannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2BannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomerV2BannersBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_banners, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerV2BannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2BannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so no container supplies layout parameters for the root.
    return ViewDataBinding.<ListItemCustomerV2BannersBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_banners, null, false, component);
  }

  public static ListItemCustomerV2BannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomerV2BannersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view, and the result is cast
    // to this type.
    return (ListItemCustomerV2BannersBinding)bind(component, view, R.layout.list_item_customer_v2_banners);
  }
}
