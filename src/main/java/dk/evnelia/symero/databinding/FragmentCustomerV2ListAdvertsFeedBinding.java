/*
 * Exposes the four views of the adverts feed layout as final fields and holds a nullable headline
 * string and a nullable CustomerCatalogsFeedViewModel as bindable variables. The setters for both
 * variables are abstract, so a subclass implements them. The static inflate and bind overloads all
 * resolve to fragment_customer_v2_list_adverts_feed through ViewDataBinding. When no component is
 * given, they fill in DataBindingUtil.getDefaultComponent().
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;
import dk.evnelia.symero.app.views.other.MTProgressView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class FragmentCustomerV2ListAdvertsFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView advertsFeedRecyclerView;

  @NonNull
  public final ConstraintLayout customerAdvertsFeedHeadlineContainer;

  @NonNull
  public final MTTextView headlineText;

  @NonNull
  public final MTProgressView progressView;

  /**
   * Null until setCustomerAdvertsFeedHeadline is called. The getter only returns this field, so
   * the setter implementation has to store into it.
   */
  @Bindable
  protected String mCustomerAdvertsFeedHeadline;

  /**
   * Same view model type as the catalogs feed binding uses; it stays null until set.
   */
  @Bindable
  protected CustomerCatalogsFeedViewModel mViewModel;

  /**
   * The four views are stored in parameter order, and _localFieldCount goes to ViewDataBinding to
   * size the observer slots.
   */
  protected FragmentCustomerV2ListAdvertsFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView advertsFeedRecyclerView,
      ConstraintLayout customerAdvertsFeedHeadlineContainer, MTTextView headlineText,
      MTProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertsFeedRecyclerView = advertsFeedRecyclerView;
    this.customerAdvertsFeedHeadlineContainer = customerAdvertsFeedHeadlineContainer;
    this.headlineText = headlineText;
    this.progressView = progressView;
  }

  public abstract void setCustomerAdvertsFeedHeadline(@Nullable String customerAdvertsFeedHeadline);

  @Nullable
  public String getCustomerAdvertsFeedHeadline() {
    return this.mCustomerAdvertsFeedHeadline;
  }

  public abstract void setViewModel(@Nullable CustomerCatalogsFeedViewModel viewModel);

  @Nullable
  public CustomerCatalogsFeedViewModel getViewModel() {
    return this.mViewModel;
  }

  @NonNull
  public static FragmentCustomerV2ListAdvertsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerV2ListAdvertsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy.
    // Without a parent, the root's layout params from the layout are not applied.
    return (FragmentCustomerV2ListAdvertsFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_v2_list_adverts_feed, null, false, component);
  }

  @NonNull
  public static FragmentCustomerV2ListAdvertsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerV2ListAdvertsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With a parent and attachToParent true, the root is added to parent during inflation. With
    // false, it only picks up layout params from parent.
    return (FragmentCustomerV2ListAdvertsFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_v2_list_adverts_feed, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCustomerV2ListAdvertsFeedBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_customer_v2_list_adverts_feed layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerV2ListAdvertsFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerV2ListAdvertsFeedBinding)bind(component, view, R.layout.fragment_customer_v2_list_adverts_feed);
  }
}
