/*
 * Declares the binding contract for the go-to-product-feed group item of the catalogs feed. It
 * holds a bindable view model and a bindable listener of type
 * CustomerCatalogsGotoProductFeedGroupAdapter, each in a protected field with an abstract setter
 * and a getter. The static inflate and bind methods create or attach a binding for layout
 * list_item_customer_v2_catalogs_goto_product_feed_group. The shorter overloads fill in the
 * default component from DataBindingUtil.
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
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model.CustomerCatalogsGotoProductFeedGroupAdapter;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;

public abstract class ListItemCustomerV2CatalogsGotoProductFeedGroupBinding extends ViewDataBinding {
  @Bindable
  protected CustomerCatalogsFeedViewModel mViewModel;

  /**
   * Because the field is typed as the group adapter class, whatever is set must be that adapter or
   * a subclass of it.
   */
  @Bindable
  protected CustomerCatalogsGotoProductFeedGroupAdapter mListener;

  protected ListItemCustomerV2CatalogsGotoProductFeedGroupBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomerCatalogsFeedViewModel viewModel);

  public CustomerCatalogsFeedViewModel getViewModel() {
    // Returns the field directly, so it is null until setViewModel has run.
    return mViewModel;
  }

  public abstract void setListener(@Nullable CustomerCatalogsGotoProductFeedGroupAdapter listener);

  public CustomerCatalogsGotoProductFeedGroupAdapter getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemCustomerV2CatalogsGotoProductFeedGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2CatalogsGotoProductFeedGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates with the given parent and attach flag; with attachToRoot false the parent supplies
    // only layout params.
    return ViewDataBinding.<ListItemCustomerV2CatalogsGotoProductFeedGroupBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_catalogs_goto_product_feed_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerV2CatalogsGotoProductFeedGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2CatalogsGotoProductFeedGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent and does not attach it.
    return ViewDataBinding.<ListItemCustomerV2CatalogsGotoProductFeedGroupBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_catalogs_goto_product_feed_group, null, false, component);
  }

  public static ListItemCustomerV2CatalogsGotoProductFeedGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomerV2CatalogsGotoProductFeedGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view through this layout's id; the cast assumes the view came from that
    // layout.
    return (ListItemCustomerV2CatalogsGotoProductFeedGroupBinding)bind(component, view, R.layout.list_item_customer_v2_catalogs_goto_product_feed_group);
  }
}
