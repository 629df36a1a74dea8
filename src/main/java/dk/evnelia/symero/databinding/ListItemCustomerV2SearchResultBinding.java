/*
 * Typed binding for the customer search result row layout: static inflate and bind factories
 * either inflate that layout or attach to a view already inflated from it, and two bindable fields
 * hold the advert and the catalogs feed view model that a subclass pushes into the row. Values are
 * written only through the abstract setters; the getters return whatever was last stored, or null
 * before the first set.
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
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;
import dk.evnelia.symero.commons.models.AdvertBaseModel;

public abstract class ListItemCustomerV2SearchResultBinding extends ViewDataBinding {
  /**
   * Advert shown by the row; stays null until setCustomerSearchResultAdvert is called.
   */
  @Bindable
  protected AdvertBaseModel mCustomerSearchResultAdvert;

  /**
   * View model handed to the row view together with the advert; also null until set.
   */
  @Bindable
  protected CustomerCatalogsFeedViewModel mCustomerCatalogsFeedViewModel;

  protected ListItemCustomerV2SearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of touching the
   * view at once, so the row changes only on the next binding pass.
   */
  public abstract void setCustomerSearchResultAdvert(@Nullable AdvertBaseModel customerSearchResultAdvert);

  @Nullable
  public AdvertBaseModel getCustomerSearchResultAdvert() {
    return mCustomerSearchResultAdvert;
  }

  public abstract void setCustomerCatalogsFeedViewModel(@Nullable CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel);

  @Nullable
  public CustomerCatalogsFeedViewModel getCustomerCatalogsFeedViewModel() {
    return mCustomerCatalogsFeedViewModel;
  }

  @NonNull
  public static ListItemCustomerV2SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, giving the same result as passing
    // that component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemCustomerV2SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout; when attachToRoot is false, root only supplies layout params and
    // the caller adds the view itself.
    return ViewDataBinding.<ListItemCustomerV2SearchResultBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerV2SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params written on the layout's root element are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemCustomerV2SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomerV2SearchResultBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_search_result, null, false, component);
  }

  public static ListItemCustomerV2SearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemCustomerV2SearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view instead of inflating; the cast holds only if the view was
    // inflated from this same layout.
    return (ListItemCustomerV2SearchResultBinding)bind(component, view, R.layout.list_item_customer_v2_search_result);
  }
}
