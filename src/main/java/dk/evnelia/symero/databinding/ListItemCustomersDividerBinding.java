/*
 * Declares the binding for the customers list divider row. It holds one nullable Boolean that
 * controls the space above the row, and static factories that inflate the divider layout or bind a
 * view that is already inflated. ListItemCustomersDividerBindingImpl implements the abstract
 * setter. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants. Those variants hand the divider layout id to ViewDataBinding, which creates the
 * concrete binding.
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

public abstract class ListItemCustomersDividerBinding extends ViewDataBinding {
  /**
   * Stays null until setIncludeSpaceAbove runs; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIncludeSpaceAbove;

  protected ListItemCustomersDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must also mark the value dirty and request a rebind, or the padding never
   * changes.
   */
  public abstract void setIncludeSpaceAbove(Boolean includeSpaceAbove);

  public Boolean getIncludeSpaceAbove() {
    return mIncludeSpaceAbove;
  }

  @NonNull
  public static ListItemCustomersDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomersDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomersDividerBinding>inflateInternal(inflater, R.layout.list_item_customers_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomersDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomersDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<ListItemCustomersDividerBinding>inflateInternal(inflater, R.layout.list_item_customers_divider, null, false, component);
  }

  public static ListItemCustomersDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomersDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_customers_divider.
    return (ListItemCustomersDividerBinding)bind(component, view, R.layout.list_item_customers_divider);
  }
}
