/*
 * Declares the data-binding contract for the fragment_browser layout: a progress view, an
 * AdvancedWebView and a bindable BrowserViewModel variable. The static inflate and bind methods
 * hand this layout's id to the data binding library. Because this class is abstract, the instance
 * they return is a concrete subclass. Subclasses implement setViewModel, and getViewModel reads
 * the protected field they store into.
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
import dk.evnelia.symero.app.pages.browser.viewmodel.BrowserViewModel;
import dk.evnelia.symero.app.views.other.MTProgressView;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final MTProgressView progressView;

  @NonNull
  public final AdvancedWebView webView;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected BrowserViewModel mViewModel;

  protected FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTProgressView progressView, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @Nullable
  public BrowserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers do not have to pass one to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for fragment_browser, so view must be the
    // root of that layout.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
