/*
 * Typed binding for one carousel page item: bindable fields hold the inspiration page to show, the
 * customers view model that receives its clicks, and a nullable flag for centring the text. Each
 * is written through an abstract setter that a subclass implements. Static inflate and bind
 * factories create the binding from the page layout or attach it to a view already inflated from
 * it.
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
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;
import dk.evnelia.symero.data.api.models.InspirationPage;

public abstract class ListItemCustomersCarouselPageBinding extends ViewDataBinding {
  /**
   * Supplies the headline and gradient colours when bound and is passed to the view model when the
   * page is clicked.
   */
  @Bindable
  protected InspirationPage mInspirationPage;

  /**
   * Read when a click arrives rather than during binding, so changing it updates no view.
   */
  @Bindable
  protected CustomersViewModel mCustomersViewModel;

  /**
   * Boxed so it can be null; the subclass treats null like false and aligns the text left.
   */
  @Bindable
  protected Boolean mCarouselTextCenterAlignment;

  protected ListItemCustomersCarouselPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the value dirty and schedule a rebind rather than updating the view
   * directly.
   */
  public abstract void setInspirationPage(@Nullable InspirationPage inspirationPage);

  @Nullable
  public InspirationPage getInspirationPage() {
    return mInspirationPage;
  }

  public abstract void setCustomersViewModel(@Nullable CustomersViewModel customersViewModel);

  @Nullable
  public CustomersViewModel getCustomersViewModel() {
    return mCustomersViewModel;
  }

  public abstract void setCarouselTextCenterAlignment(@Nullable Boolean carouselTextCenterAlignment);

  @Nullable
  public Boolean getCarouselTextCenterAlignment() {
    return mCarouselTextCenterAlignment;
  }

  @NonNull
  public static ListItemCustomersCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as the four-argument overload would with it passed
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemCustomersCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ListItemCustomersCarouselPageBinding>inflateInternal(inflater, R.layout.list_item_customers_carousel_page, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomersCarouselPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemCustomersCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params on the layout's root element are dropped.
    return ViewDataBinding.<ListItemCustomersCarouselPageBinding>inflateInternal(inflater, R.layout.list_item_customers_carousel_page, null, false, component);
  }

  public static ListItemCustomersCarouselPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemCustomersCarouselPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating; the cast holds only for a view inflated from
    // the page layout.
    return (ListItemCustomersCarouselPageBinding)bind(component, view, R.layout.list_item_customers_carousel_page);
  }
}
