/*
 * Declares the typed view handles and bindable variables of the customers-with-catalogs list row,
 * plus the static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the list_item_customers_with_catalogs layout, and bind
 * wraps a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default component. Getters return whatever a subclass setter last stored in
 * the protected fields, and the setters are abstract so the concrete binding decides how a new
 * value schedules the next rebind.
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
import dk.evnelia.symero.app.pages.customers.model.CustomersWithCatalogsModel;
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;
import dk.evnelia.symero.app.views.other.MTSimpleDraweeView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ListItemCustomersWithCatalogsBinding extends ViewDataBinding {
  /**
   * The six view fields are final and assigned once in the constructor from views the subclass
   * located in the inflated layout.
   */
  @NonNull
  public final View customersCatalogContainerSeperator;

  @NonNull
  public final MTTextView customersCatalogFavoriteBtn;

  @NonNull
  public final MTSimpleDraweeView customersCatalogImageView;

  @NonNull
  public final MTTextView customersCatalogInfo;

  @NonNull
  public final MTTextView customersCatalogOnlineIcon;

  @NonNull
  public final MTTextView customersCatalogTitle;

  /**
   * Written by the subclass setters and read back through the getters below; each holds null until
   * its setter runs.
   */
  @Bindable
  protected Boolean mCustomersWithCatalogsFirstIsInvalid;

  @Bindable
  protected CustomersViewModel mCustomersViewModel;

  @Bindable
  protected CustomersWithCatalogsModel mCustomersWithCatalogsModel;

  @Bindable
  protected Boolean mTopCatalogFrontPageImageIsValid;

  protected ListItemCustomersWithCatalogsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View customersCatalogContainerSeperator,
      MTTextView customersCatalogFavoriteBtn, MTSimpleDraweeView customersCatalogImageView,
      MTTextView customersCatalogInfo, MTTextView customersCatalogOnlineIcon,
      MTTextView customersCatalogTitle) {
    // _localFieldCount tells the base class how many observable listener slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.customersCatalogContainerSeperator = customersCatalogContainerSeperator;
    this.customersCatalogFavoriteBtn = customersCatalogFavoriteBtn;
    this.customersCatalogImageView = customersCatalogImageView;
    this.customersCatalogInfo = customersCatalogInfo;
    this.customersCatalogOnlineIcon = customersCatalogOnlineIcon;
    this.customersCatalogTitle = customersCatalogTitle;
  }

  public abstract void setCustomersWithCatalogsFirstIsInvalid(@Nullable Boolean value);

  @Nullable
  public CustomersViewModel getCustomersViewModel() {
    return mCustomersViewModel;
  }

  public abstract void setCustomersViewModel(@Nullable CustomersViewModel value);

  @Nullable
  public CustomersWithCatalogsModel getCustomersWithCatalogsModel() {
    return mCustomersWithCatalogsModel;
  }

  public abstract void setCustomersWithCatalogsModel(
      @Nullable CustomersWithCatalogsModel value);

  @Nullable
  public Boolean getCustomersWithCatalogsFirstIsInvalid() {
    return mCustomersWithCatalogsFirstIsInvalid;
  }

  @Nullable
  public Boolean getTopCatalogFrontPageImageIsValid() {
    return mTopCatalogFrontPageImageIsValid;
  }

  public abstract void setTopCatalogFrontPageImageIsValid(@Nullable Boolean value);

  @NonNull
  public static ListItemCustomersWithCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomersWithCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomersWithCatalogsBinding>inflateInternal(inflater, R.layout.list_item_customers_with_catalogs, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomersWithCatalogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomersWithCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached to any container.
    return ViewDataBinding.<ListItemCustomersWithCatalogsBinding>inflateInternal(inflater, R.layout.list_item_customers_with_catalogs, null, false, component);
  }

  public static ListItemCustomersWithCatalogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomersWithCatalogsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of this layout.
    return (ListItemCustomersWithCatalogsBinding)bind(component, view, R.layout.list_item_customers_with_catalogs);
  }
}
