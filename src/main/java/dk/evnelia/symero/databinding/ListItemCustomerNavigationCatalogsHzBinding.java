package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

/**
 * Binding for list_item_customer_navigation_catalogs_hz. It has no variables and no views with ids.
 */
public abstract class ListItemCustomerNavigationCatalogsHzBinding extends ViewDataBinding {
  protected ListItemCustomerNavigationCatalogsHzBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemCustomerNavigationCatalogsHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerNavigationCatalogsHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomerNavigationCatalogsHzBinding>inflateInternal(inflater, R.layout.list_item_customer_navigation_catalogs_hz, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerNavigationCatalogsHzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerNavigationCatalogsHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomerNavigationCatalogsHzBinding>inflateInternal(inflater, R.layout.list_item_customer_navigation_catalogs_hz, null, false, component);
  }

  public static ListItemCustomerNavigationCatalogsHzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomerNavigationCatalogsHzBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCustomerNavigationCatalogsHzBinding)bind(component, view, R.layout.list_item_customer_navigation_catalogs_hz);
  }
}
