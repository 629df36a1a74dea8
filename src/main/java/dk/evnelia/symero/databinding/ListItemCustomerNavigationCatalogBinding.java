/*
 * Declares the data-binding holder for a catalog row in the customer navigation: it exposes the
 * ConstraintLayout container, the catalog ImageView and the MTTextView unread indicator, and three
 * bindable variables, a LifecycleOwner, a CustomerCatalogsFeedViewModel and an AdvertCatalog. The
 * setters are abstract, so a subclass stores each value and drives the rebind, while the getters
 * return the protected fields. All static inflate and bind overloads target the
 * list_item_customer_navigation_catalog layout, and the ones without a component pass
 * DataBindingUtil's default.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class ListItemCustomerNavigationCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customerCatalogContainer;

  @NonNull
  public final ImageView customerCatalogImageView;

  @NonNull
  public final MTTextView customerCatalogUnreadIndicator;

  /**
   * Protected so the subclass's setters can write them; each stays null until set.
   */
  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  @Bindable
  protected CustomerCatalogsFeedViewModel mCustomerCatalogsFeedViewModel;

  @Bindable
  protected AdvertCatalog mCustomerCatalogsCatalog;

  /**
   * The views come already resolved by the subclass; _localFieldCount sizes the observable
   * listener slots kept by ViewDataBinding.
   */
  protected ListItemCustomerNavigationCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout customerCatalogContainer,
      ImageView customerCatalogImageView, MTTextView customerCatalogUnreadIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerCatalogContainer = customerCatalogContainer;
    this.customerCatalogImageView = customerCatalogImageView;
    this.customerCatalogUnreadIndicator = customerCatalogUnreadIndicator;
  }

  public abstract void setLifeCycleOwner(@Nullable LifecycleOwner lifeCycleOwner);

  @Nullable
  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  /**
   * Abstract, like the other setters, so passing a view model goes through the subclass, which
   * decides what it marks for rebinding.
   */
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

  @NonNull
  public static ListItemCustomerNavigationCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCustomerNavigationCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, creates its binding and attaches to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ListItemCustomerNavigationCatalogBinding>inflateInternal(inflater, R.layout.list_item_customer_navigation_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerNavigationCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCustomerNavigationCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ListItemCustomerNavigationCatalogBinding>inflateInternal(inflater, R.layout.list_item_customer_navigation_catalog, null, false, component);
  }

  @NonNull
  public static ListItemCustomerNavigationCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCustomerNavigationCatalogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the view must be the root
    // of this layout.
    return (ListItemCustomerNavigationCatalogBinding)bind(component, view, R.layout.list_item_customer_navigation_catalog);
  }
}
