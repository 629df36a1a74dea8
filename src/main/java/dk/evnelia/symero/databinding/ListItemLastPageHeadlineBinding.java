/*
 * Exposes the list_item_last_page_headline layout as a binding holding one MTTextView in the
 * public final headlineText field. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload ends in ViewDataBinding.bind, both with this layout id. When no component
 * is given, DataBindingUtil.getDefaultComponent() is used, so every path goes through the
 * deprecated component-taking overloads.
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
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ListItemLastPageHeadlineBinding extends ViewDataBinding {
  public final MTTextView headlineText;

  /**
   * Receives the headline text view from a subclass; the local field count is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ListItemLastPageHeadlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView headlineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineText = headlineText;
  }

  @NonNull
  public static ListItemLastPageHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLastPageHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout into root, adding it to root only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<ListItemLastPageHeadlineBinding>inflateInternal(inflater, R.layout.list_item_last_page_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLastPageHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLastPageHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached and without container
    // layout parameters.
    return ViewDataBinding.<ListItemLastPageHeadlineBinding>inflateInternal(inflater, R.layout.list_item_last_page_headline, null, false, component);
  }

  public static ListItemLastPageHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLastPageHeadlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding on view by this layout id and casts it to the headline binding type.
    return (ListItemLastPageHeadlineBinding)bind(component, view, R.layout.list_item_last_page_headline);
  }
}
