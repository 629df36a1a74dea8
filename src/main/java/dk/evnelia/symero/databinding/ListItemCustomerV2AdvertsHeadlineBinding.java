/*
 * Declares the headline row binding for the adverts feed: three views from the layout, three bound
 * values and the static ways to get an instance. Callers inflate or bind a view through the static
 * methods, then set the view model and the two title strings. The abstract setters are implemented
 * by a subclass, which turns them into view updates.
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
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ListItemCustomerV2AdvertsHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final MTTextView headlineText;

  @NonNull
  public final MTTextView lookallText;

  @NonNull
  public final View view;

  /**
   * The three bound values are only stored here. Each getter returns exactly what was last set,
   * null included.
   */
  @Bindable
  protected CustomerCatalogsFeedViewModel mViewModel;

  @Bindable
  protected String mCustomerFeedGroupTitleFormattet;

  @Bindable
  protected String mCustomerFeedGroupTitle;

  /**
   * Receives views already resolved from the layout. They are final, so an instance keeps the same
   * views for its whole life.
   */
  protected ListItemCustomerV2AdvertsHeadlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView headlineText, MTTextView lookallText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineText = headlineText;
    this.lookallText = lookallText;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable CustomerCatalogsFeedViewModel viewModel);

  @Nullable
  public CustomerCatalogsFeedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCustomerFeedGroupTitleFormattet(@Nullable String customerFeedGroupTitleFormattet);

  @Nullable
  public String getCustomerFeedGroupTitleFormattet() {
    return mCustomerFeedGroupTitleFormattet;
  }

  public abstract void setCustomerFeedGroupTitle(@Nullable String customerFeedGroupTitle);

  @Nullable
  public String getCustomerFeedGroupTitle() {
    return mCustomerFeedGroupTitle;
  }

  @NonNull
  public static ListItemCustomerV2AdvertsHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2AdvertsHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_customer_v2_adverts_headline with root as parent, attaching the result
    // only when attachToRoot is true.
    return ViewDataBinding.<ListItemCustomerV2AdvertsHeadlineBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_adverts_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerV2AdvertsHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2AdvertsHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ListItemCustomerV2AdvertsHeadlineBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_adverts_headline, null, false, component);
  }

  public static ListItemCustomerV2AdvertsHeadlineBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomerV2AdvertsHeadlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from the headline layout, whose id is passed so the matching
    // binding type is produced.
    return (ListItemCustomerV2AdvertsHeadlineBinding)bind(component, view, R.layout.list_item_customer_v2_adverts_headline);
  }
}
