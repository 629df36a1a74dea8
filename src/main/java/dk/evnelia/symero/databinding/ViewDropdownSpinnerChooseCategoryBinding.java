/*
 * Abstract data binding holder for the choose-category dropdown layout, exposing a container view,
 * an arrow text view, a reselectable spinner and a text view as final fields. All creation paths
 * run through ViewDataBinding: the inflate overloads through inflateInternal, and bind through the
 * runtime's bind with this layout id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking overloads carry the
 * actual work. ViewDropdownSpinnerChooseCategoryBindingImpl supplies the concrete views and the
 * binding logic.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.other.MTSpinnerReselectable;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ViewDropdownSpinnerChooseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View chooseCategoryContainer;

  @NonNull
  public final MTTextView spinnerDropDownArrowView;

  @NonNull
  public final MTSpinnerReselectable spinnerDropDownView;

  @NonNull
  public final MTTextView viewDropDownSpinnerContainer;

  /**
   * The subclass passes the views in this parameter order. Swapping the two MTTextView arguments
   * would still compile but would silently exchange the arrow and container fields.
   */
  protected ViewDropdownSpinnerChooseCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View chooseCategoryContainer, MTTextView spinnerDropDownArrowView,
      MTSpinnerReselectable spinnerDropDownView, MTTextView viewDropDownSpinnerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCategoryContainer = chooseCategoryContainer;
    this.spinnerDropDownArrowView = spinnerDropDownArrowView;
    this.spinnerDropDownView = spinnerDropDownView;
    this.viewDropDownSpinnerContainer = viewDropDownSpinnerContainer;
  }

  @NonNull
  public static ViewDropdownSpinnerChooseCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDropdownSpinnerChooseCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The same layout id appears in every creation path; changing it in only one place would make
    // inflate and bind build holders for different layouts.
    return ViewDataBinding.<ViewDropdownSpinnerChooseCategoryBinding>inflateInternal(inflater, R.layout.view_dropdown_spinner_choose_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDropdownSpinnerChooseCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDropdownSpinnerChooseCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDropdownSpinnerChooseCategoryBinding>inflateInternal(inflater, R.layout.view_dropdown_spinner_choose_category, null, false, component);
  }

  public static ViewDropdownSpinnerChooseCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDropdownSpinnerChooseCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for this layout id.
    return (ViewDropdownSpinnerChooseCategoryBinding)bind(component, view, R.layout.view_dropdown_spinner_choose_category);
  }
}
