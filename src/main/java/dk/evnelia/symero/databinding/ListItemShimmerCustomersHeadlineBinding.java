/*
 * Defines the data-binding contract for the shimmer customers headline placeholder. It has no
 * bindable variables and only exposes the shimmer title view. The static factories hand the layout
 * resource to ViewDataBinding, which builds the concrete binding. The deprecated overloads differ
 * only in taking an explicit binding component.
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

public abstract class ListItemShimmerCustomersHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final MTTextView shimmerTitle;

  /**
   * Passes the local field count through to the base class; the title view is kept as a public
   * final field.
   */
  protected ListItemShimmerCustomersHeadlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView shimmerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerTitle = shimmerTitle;
  }

  @NonNull
  public static ListItemShimmerCustomersHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShimmerCustomersHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemShimmerCustomersHeadlineBinding>inflateInternal(inflater, R.layout.list_item_shimmer_customers_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShimmerCustomersHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShimmerCustomersHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemShimmerCustomersHeadlineBinding>inflateInternal(inflater, R.layout.list_item_shimmer_customers_headline, null, false, component);
  }

  @NonNull
  public static ListItemShimmerCustomersHeadlineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the shimmer headline layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShimmerCustomersHeadlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemShimmerCustomersHeadlineBinding)bind(component, view, R.layout.list_item_shimmer_customers_headline);
  }
}
