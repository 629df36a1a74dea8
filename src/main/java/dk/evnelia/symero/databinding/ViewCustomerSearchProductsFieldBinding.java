/*
 * Declares the typed holder for the customer product search field layout on top of the data
 * binding runtime. Its final fields cover the search text field, its container, the outer
 * container, the search icon and a spinner. Callers get an instance through inflate or bind; each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. The class is abstract, and
 * ViewCustomerSearchProductsFieldBindingImpl is the subclass that supplies the view references and
 * the rebinding logic. No bindable variables are declared here.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.edittext.MTEditTextView;
import dk.evnelia.symero.app.views.other.MTSpinnerReselectable;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ViewCustomerSearchProductsFieldBinding extends ViewDataBinding {
  @NonNull
  public final MTEditTextView customerSearchField;

  @NonNull
  public final View customerSearchFieldContainer;

  @NonNull
  public final ConstraintLayout customerSearchViewContainer;

  @NonNull
  public final MTTextView searchIconView;

  @NonNull
  public final MTSpinnerReselectable spinnerDropDownView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The subclass passes zero.
   */
  protected ViewCustomerSearchProductsFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTEditTextView customerSearchField, View customerSearchFieldContainer,
      ConstraintLayout customerSearchViewContainer, MTTextView searchIconView,
      MTSpinnerReselectable spinnerDropDownView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerSearchField = customerSearchField;
    this.customerSearchFieldContainer = customerSearchFieldContainer;
    this.customerSearchViewContainer = customerSearchViewContainer;
    this.searchIconView = searchIconView;
    this.spinnerDropDownView = spinnerDropDownView;
  }

  @NonNull
  public static ViewCustomerSearchProductsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomerSearchProductsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through the data binding runtime and returns the holder
    // built for it. The root and attach flag are forwarded unchanged.
    return ViewDataBinding.<ViewCustomerSearchProductsFieldBinding>inflateInternal(inflater, R.layout.view_customer_search_products_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomerSearchProductsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomerSearchProductsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCustomerSearchProductsFieldBinding>inflateInternal(inflater, R.layout.view_customer_search_products_field, null, false, component);
  }

  public static ViewCustomerSearchProductsFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomerSearchProductsFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the runtime creates the binding class registered for it. The cast
    // relies on the view having come from that layout.
    return (ViewCustomerSearchProductsFieldBinding)bind(component, view, R.layout.view_customer_search_products_field);
  }
}
