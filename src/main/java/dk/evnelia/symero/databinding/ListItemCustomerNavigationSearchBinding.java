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
import dk.evnelia.symero.app.pages.customerV2.ui.CustomerSearchField;

/**
 * Binding for list_item_customer_navigation_search: the search field row and the feed view model
 * that fills it.
 */
public abstract class ListItemCustomerNavigationSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomerSearchField customerCatalogsSearchField;

  @Bindable
  protected CustomerCatalogsFeedViewModel mViewModel;

  protected ListItemCustomerNavigationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomerSearchField customerCatalogsSearchField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerCatalogsSearchField = customerCatalogsSearchField;
  }

  public abstract void setViewModel(@Nullable CustomerCatalogsFeedViewModel viewModel);

  @Nullable
  public CustomerCatalogsFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemCustomerNavigationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerNavigationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomerNavigationSearchBinding>inflateInternal(inflater, R.layout.list_item_customer_navigation_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerNavigationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerNavigationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomerNavigationSearchBinding>inflateInternal(inflater, R.layout.list_item_customer_navigation_search, null, false, component);
  }

  public static ListItemCustomerNavigationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomerNavigationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCustomerNavigationSearchBinding)bind(component, view, R.layout.list_item_customer_navigation_search);
  }
}
