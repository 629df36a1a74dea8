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

/**
 * Binding for list_item_customer_navigation_category. Its one variable is the feed view model.
 */
public abstract class ListItemCustomerNavigationCategoryBinding extends ViewDataBinding {
  @Bindable
  protected CustomerCatalogsFeedViewModel mViewModel;

  protected ListItemCustomerNavigationCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomerCatalogsFeedViewModel viewModel);

  @Nullable
  public CustomerCatalogsFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemCustomerNavigationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerNavigationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomerNavigationCategoryBinding>inflateInternal(inflater, R.layout.list_item_customer_navigation_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerNavigationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerNavigationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomerNavigationCategoryBinding>inflateInternal(inflater, R.layout.list_item_customer_navigation_category, null, false, component);
  }

  public static ListItemCustomerNavigationCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomerNavigationCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCustomerNavigationCategoryBinding)bind(component, view, R.layout.list_item_customer_navigation_category);
  }
}
