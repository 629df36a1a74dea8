/*
 * Abstract data binding holder for the second dropdown spinner layout, with a headline, an arrow,
 * a reselectable spinner, a plain view and a text view named as a container. Beyond the views it
 * carries one bindable boolean, showDropDownSpinner. It is read through the getter here and
 * written through an abstract setter, leaving its effect on the views to the concrete subclass.
 * Creation goes through inflate or bind, where each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards.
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
import dk.evnelia.symero.app.views.other.MTSpinnerReselectable;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ViewDropdownSpinnerV2Binding extends ViewDataBinding {
  @NonNull
  public final MTTextView headlineText;

  @NonNull
  public final MTTextView spinnerDropDownArrowView;

  @NonNull
  public final MTSpinnerReselectable spinnerDropDownView;

  @NonNull
  public final View view;

  @NonNull
  public final MTTextView viewDropDownSpinnerContainer;

  /**
   * Backing field for the bindable property. It starts false, and this class never writes it, so
   * any other value comes from the subclass.
   */
  @Bindable
  protected boolean mShowDropDownSpinner;

  protected ViewDropdownSpinnerV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MTTextView headlineText, MTTextView spinnerDropDownArrowView,
      MTSpinnerReselectable spinnerDropDownView, View view, MTTextView viewDropDownSpinnerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineText = headlineText;
    this.spinnerDropDownArrowView = spinnerDropDownArrowView;
    this.spinnerDropDownView = spinnerDropDownView;
    this.view = view;
    this.viewDropDownSpinnerContainer = viewDropDownSpinnerContainer;
  }

  /**
   * Abstract so the concrete subclass decides how the value is stored and applied; callers should
   * set it here rather than touching the field.
   */
  public abstract void setShowDropDownSpinner(boolean showDropDownSpinner);

  /**
   * Returns the field directly, so it reads false until the subclass stores a value.
   */
  public boolean getShowDropDownSpinner() {
    return mShowDropDownSpinner;
  }

  @NonNull
  public static ViewDropdownSpinnerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDropdownSpinnerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDropdownSpinnerV2Binding>inflateInternal(inflater, R.layout.view_dropdown_spinner_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDropdownSpinnerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDropdownSpinnerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDropdownSpinnerV2Binding>inflateInternal(inflater, R.layout.view_dropdown_spinner_v2, null, false, component);
  }

  public static ViewDropdownSpinnerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDropdownSpinnerV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the runtime builds the binding class registered for
    // view_dropdown_spinner_v2. The cast depends on that match.
    return (ViewDropdownSpinnerV2Binding)bind(component, view, R.layout.view_dropdown_spinner_v2);
  }
}
