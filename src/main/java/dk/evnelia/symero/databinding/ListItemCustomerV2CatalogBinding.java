/*
 * Declares the typed binding for a catalog list item. It exposes seven views of the layout as
 * final fields, plus three bindable variables: the feed view model, a lifecycle owner and the
 * AdvertCatalog shown. The constructor receives views already located by a subclass and only
 * stores them. The variables change only through abstract setters, while the getters read the
 * protected fields. Static factories inflate R.layout.list_item_customer_v2_catalog or bind an
 * existing view, and the overloads without a component use DataBindingUtil's default component.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.commons.models.AdvertCatalog;

public abstract class ListItemCustomerV2CatalogBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so its reference stays the same for
   * the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout customerCatalogContainer;

  @NonNull
  public final ImageView customerCatalogImageView;

  @NonNull
  public final MTTextView customerCatalogOnlineBuyIcon;

  @NonNull
  public final MTTextView customerCatalogUnreadIndicator;

  @NonNull
  public final MTTextView customerCatalogValidDateText;

  @NonNull
  public final View customersCatalogContainerSeparator;

  @NonNull
  public final LinearLayout validTextContainer;

  /**
   * Bindable variables start null and hold whatever the last setter call stored; the getters just
   * return the field.
   */
  @Bindable
  protected CustomerCatalogsFeedViewModel mCustomerCatalogsFeedViewModel;

  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  @Bindable
  protected AdvertCatalog mCustomerCatalogsCatalog;

  protected ListItemCustomerV2CatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout customerCatalogContainer, ImageView customerCatalogImageView,
      MTTextView customerCatalogOnlineBuyIcon, MTTextView customerCatalogUnreadIndicator,
      MTTextView customerCatalogValidDateText, View customersCatalogContainerSeparator,
      LinearLayout validTextContainer) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
    // fields from it; the views are stored after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerCatalogContainer = customerCatalogContainer;
    this.customerCatalogImageView = customerCatalogImageView;
    this.customerCatalogOnlineBuyIcon = customerCatalogOnlineBuyIcon;
    this.customerCatalogUnreadIndicator = customerCatalogUnreadIndicator;
    this.customerCatalogValidDateText = customerCatalogValidDateText;
    this.customersCatalogContainerSeparator = customersCatalogContainerSeparator;
    this.validTextContainer = validTextContainer;
  }

  /**
   * Abstract: the subclass decides which dirty bit this sets and whether a rebind follows.
   */
  public abstract void setLifeCycleOwner(@Nullable LifecycleOwner lifeCycleOwner);

  @Nullable
  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  public abstract void setCustomerCatalogsFeedViewModel(
      @Nullable CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel);

  @Nullable
  public CustomerCatalogsFeedViewModel getCustomerCatalogsFeedViewModel() {
    return mCustomerCatalogsFeedViewModel;
  }

  public abstract void setCustomerCatalogsCatalog(@Nullable AdvertCatalog customerCatalogsCatalog);

  @Nullable
  public AdvertCatalog getCustomerCatalogsCatalog() {
    return mCustomerCatalogsCatalog;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is not added to
   * it.
   */
  @NonNull
  public static ListItemCustomerV2CatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2CatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCustomerV2CatalogBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerV2CatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCustomerV2CatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so no container supplies layout parameters for the row's root.
    return ViewDataBinding.<ListItemCustomerV2CatalogBinding>inflateInternal(inflater, R.layout.list_item_customer_v2_catalog, null, false, component);
  }

  public static ListItemCustomerV2CatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCustomerV2CatalogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the result is cast to
    // this type.
    return (ListItemCustomerV2CatalogBinding)bind(component, view, R.layout.list_item_customer_v2_catalog);
  }
}
