/*
 * Exposes the two views of the fragment_ntp layout, a progress view and a web view, through a
 * data-binding class. The static inflate and bind methods all work on R.layout.fragment_ntp. The
 * short overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that
 * take an explicit component. So every path ends in ViewDataBinding.inflateInternal or bind. The
 * constructor only stores the views it is given; finding them in the view tree is left to a
 * subclass.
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

public abstract class FragmentNtpBinding extends ViewDataBinding {
  @NonNull
  public final MTProgressView ntpProgressView;

  @NonNull
  public final AdvancedWebView ntpWebView;

  protected FragmentNtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTProgressView ntpProgressView, AdvancedWebView ntpWebView) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.ntpProgressView = ntpProgressView;
    this.ntpWebView = ntpWebView;
  }

  @NonNull
  public static FragmentNtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentNtpBinding>inflateInternal(inflater, R.layout.fragment_ntp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is attached nowhere and the caller
    // must add it.
    return ViewDataBinding.<FragmentNtpBinding>inflateInternal(inflater, R.layout.fragment_ntp, null, false, component);
  }

  public static FragmentNtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding that ViewDataBinding creates for R.layout.fragment_ntp being
    // a FragmentNtpBinding.
    return (FragmentNtpBinding)bind(component, view, R.layout.fragment_ntp);
  }
}
