/*
 * Declares the data-binding type for the terms-and-conditions layout, with fields for its progress
 * view and web view. Its static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given, then route through ViewDataBinding, which builds the concrete
 * subclass for R.layout.fragment_termsandconditions. Callers get an instance only from these
 * factories, because the constructor is protected.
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
import dk.evnelia.symero.app.views.other.MTProgressView;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentTermsandconditionsBinding extends ViewDataBinding {
  @NonNull
  public final MTProgressView ntpProgressView;

  @NonNull
  public final AdvancedWebView ntpWebView;

  /**
   * Takes views that the subclass has already extracted from its bindings array. _localFieldCount
   * is the number of observable fields tracked by the base class.
   */
  protected FragmentTermsandconditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTProgressView ntpProgressView, AdvancedWebView ntpWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ntpProgressView = ntpProgressView;
    this.ntpWebView = ntpWebView;
  }

  @NonNull
  public static FragmentTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so calling code needs no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. root and attachToRoot
    // are passed on unchanged.
    return ViewDataBinding.<FragmentTermsandconditionsBinding>inflateInternal(inflater, R.layout.fragment_termsandconditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but always detached and with no parent.
    return ViewDataBinding.<FragmentTermsandconditionsBinding>inflateInternal(inflater, R.layout.fragment_termsandconditions, null, false, component);
  }

  public static FragmentTermsandconditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsandconditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id, then casts the result to this type.
    return (FragmentTermsandconditionsBinding)bind(component, view, R.layout.fragment_termsandconditions);
  }
}
