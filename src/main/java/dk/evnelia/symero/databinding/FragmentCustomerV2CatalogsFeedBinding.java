/*
 * Exposes the eight views of the catalogs feed layout as final fields and holds two bindable
 * variables: a boolean flag and a nullable CustomerCatalogsFeedViewModel. The setters for both
 * variables are abstract, so a subclass implements them. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource,
 * so each returns an instance tied to fragment_customer_v2_catalogs_feed. The overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent().
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;
import dk.evnelia.symero.app.pages.customerV2.ui.CustomerSearchField;
import dk.evnelia.symero.app.views.other.MTProgressView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class FragmentCustomerV2CatalogsFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView catalogsFeedRecyclerView;

  @NonNull
  public final MotionLayout catalogsFeedRootView;

  @NonNull
  public final RecyclerView catalogsFeedSearchResultsRecyclerView;

  @NonNull
  public final RecyclerView catalogsFeedSuggestionsRecyclerView;

  @NonNull
  public final MTTextView customerCatalogsNoResultTextView;

  @NonNull
  public final CustomerSearchField customerCatalogsSearchField;

  @NonNull
  public final MTTextView fab;

  @NonNull
  public final MTProgressView progressView;

  /**
   * Stays false until setNoAdvertsOrCatalogsPresent is called. The getter only reads this field,
   * so a subclass setter has to store the new value here.
   */
  @Bindable
  protected boolean mNoAdvertsOrCatalogsPresent;

  /**
   * Null until a view model is set, and getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected CustomerCatalogsFeedViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes the observer slots a subclass may use.
   * The view arguments are stored unchanged, so callers must pass them in this parameter order.
   */
  protected FragmentCustomerV2CatalogsFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView catalogsFeedRecyclerView,
      MotionLayout catalogsFeedRootView, RecyclerView catalogsFeedSearchResultsRecyclerView,
      RecyclerView catalogsFeedSuggestionsRecyclerView,
      MTTextView customerCatalogsNoResultTextView,
      CustomerSearchField customerCatalogsSearchField, MTTextView fab, MTProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogsFeedRecyclerView = catalogsFeedRecyclerView;
    this.catalogsFeedRootView = catalogsFeedRootView;
    this.catalogsFeedSearchResultsRecyclerView = catalogsFeedSearchResultsRecyclerView;
    this.catalogsFeedSuggestionsRecyclerView = catalogsFeedSuggestionsRecyclerView;
    this.customerCatalogsNoResultTextView = customerCatalogsNoResultTextView;
    this.customerCatalogsSearchField = customerCatalogsSearchField;
    this.fab = fab;
    this.progressView = progressView;
  }

  /**
   * Abstract so the implementing class can mark the value dirty and request a rebind besides
   * storing it.
   */
  public abstract void setNoAdvertsOrCatalogsPresent(boolean noAdvertsOrCatalogsPresent);

  public boolean getNoAdvertsOrCatalogsPresent() {
    return this.mNoAdvertsOrCatalogsPresent;
  }

  public abstract void setViewModel(
      @Nullable CustomerCatalogsFeedViewModel viewModel);

  @Nullable
  public CustomerCatalogsFeedViewModel getViewModel() {
    return this.mViewModel;
  }

  @NonNull
  public static FragmentCustomerV2CatalogsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself. Without a parent, the root's layout params from the layout are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerV2CatalogsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCustomerV2CatalogsFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_v2_catalogs_feed, null, false, component);
  }

  @NonNull
  public static FragmentCustomerV2CatalogsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout params from parent but is not
    // added to it, as with LayoutInflater.inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerV2CatalogsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentCustomerV2CatalogsFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_v2_catalogs_feed, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCustomerV2CatalogsFeedBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_customer_v2_catalogs_feed layout, since the
    // binding is resolved for that layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerV2CatalogsFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerV2CatalogsFeedBinding)bind(component, view, R.layout.fragment_customer_v2_catalogs_feed);
  }
}
