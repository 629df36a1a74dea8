/*
 * Base type for the small primary headline row, exposing its one text view as a public field that
 * callers fill themselves because no expression in the layout writes it. The inflate and bind
 * overloads create the binding for list_item_headline_small_primary. When no component is given,
 * they hand DataBindingUtil's default component to the deprecated overloads.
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

/**
 * Binding for list_item_headline_small_primary. It has no variables and holds only a reference
 * to the headline text view.
 */
public abstract class ListItemHeadlineSmallPrimaryBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the implementation mapped; never reassigned.
   */
  @NonNull
  public final MTTextView customersPrimaryHeadline;

  protected ListItemHeadlineSmallPrimaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView customersPrimaryHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customersPrimaryHeadline = customersPrimaryHeadline;
  }

  @NonNull
  public static ListItemHeadlineSmallPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the new view is not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeadlineSmallPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHeadlineSmallPrimaryBinding>inflateInternal(inflater, R.layout.list_item_headline_small_primary, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeadlineSmallPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeadlineSmallPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the caller must add the returned root view itself.
    return ViewDataBinding.<ListItemHeadlineSmallPrimaryBinding>inflateInternal(inflater, R.layout.list_item_headline_small_primary, null, false, component);
  }

  public static ListItemHeadlineSmallPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeadlineSmallPrimaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_headline_small_primary.
    return (ListItemHeadlineSmallPrimaryBinding)bind(component, view, R.layout.list_item_headline_small_primary);
  }
}
