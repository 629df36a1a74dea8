/*
 * Exposes the placeholder views of the list_item_shimmer_customers_with_catalogs layout as typed
 * fields and offers static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind;
 * both return the concrete binding registered for this layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views that
 * the subclass hands it.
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
 * The five view fields are final and are set once by the constructor, so they keep pointing to the
 * views of the one inflated layout.
 */
public abstract class ListItemShimmerCustomersWithCatalogsBinding extends ViewDataBinding {
  @NonNull
  public final View shimmerBtnLeft;

  @NonNull
  public final View shimmerBtnRight;

  @NonNull
  public final MTTextView shimmerSubTitle;

  @NonNull
  public final MTTextView shimmerTitle;

  @NonNull
  public final View shimmerTopImageView;

  /**
   * The subclass passes in the views it already found in the inflated tree, so this class does no
   * lookup of its own.
   */
  protected ListItemShimmerCustomersWithCatalogsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View shimmerBtnLeft, View shimmerBtnRight, MTTextView shimmerSubTitle,
      MTTextView shimmerTitle, View shimmerTopImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerBtnLeft = shimmerBtnLeft;
    this.shimmerBtnRight = shimmerBtnRight;
    this.shimmerSubTitle = shimmerSubTitle;
    this.shimmerTitle = shimmerTitle;
    this.shimmerTopImageView = shimmerTopImageView;
  }

  @NonNull
  public static ListItemShimmerCustomersWithCatalogsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component keeps binding adapters that need a component consistent with
    // DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShimmerCustomersWithCatalogsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root still supplies layout
    // params when it is not attached.
    return ViewDataBinding.<ListItemShimmerCustomersWithCatalogsBinding>inflateInternal(inflater, R.layout.list_item_shimmer_customers_with_catalogs, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShimmerCustomersWithCatalogsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShimmerCustomersWithCatalogsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return ViewDataBinding.<ListItemShimmerCustomersWithCatalogsBinding>inflateInternal(inflater, R.layout.list_item_shimmer_customers_with_catalogs, null, false, component);
  }

  public static ListItemShimmerCustomersWithCatalogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShimmerCustomersWithCatalogsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view must be the root of this layout for the cast
    // to hold.
    return (ListItemShimmerCustomersWithCatalogsBinding)bind(component, view, R.layout.list_item_shimmer_customers_with_catalogs);
  }
}
