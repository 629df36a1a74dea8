/*
 * Declares the data-binding holder for the favorite customer row: a ConstraintLayout container, a
 * logo image view and a shadow view, plus two bindable variables, a LifecycleOwner and a
 * FavoriteCustomerItem. The setters are abstract, so a subclass records each new value and
 * schedules the rebind, while the getters just return the protected fields. All static inflate and
 * bind overloads use the list_item_customer_favorite layout, and those without a component
 * argument pass DataBindingUtil's default one.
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
import androidx.lifecycle.LifecycleOwner;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteCustomerItem;
import dk.evnelia.symero.app.views.other.MTSimpleDraweeView;

public abstract class ListItemCustomerFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final View customerFavoriteLogoShadow;

  @NonNull
  public final MTSimpleDraweeView customerLogoImageView;

  @NonNull
  public final ConstraintLayout favoritesContainer;

  /**
   * An ordinary bindable variable, distinct from the lifecycle owner set through
   * ViewDataBinding.setLifecycleOwner.
   */
  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  @Bindable
  protected FavoriteCustomerItem mFavoriteCustomerItem;

  /**
   * The three views arrive already found by the subclass; _localFieldCount sizes the observable
   * listener slots.
   */
  protected ListItemCustomerFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View customerFavoriteLogoShadow,
      MTSimpleDraweeView customerLogoImageView, ConstraintLayout favoritesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerFavoriteLogoShadow = customerFavoriteLogoShadow;
    this.customerLogoImageView = customerLogoImageView;
    this.favoritesContainer = favoritesContainer;
  }

  public abstract void setLifeCycleOwner(@Nullable LifecycleOwner lifeCycleOwner);

  @Nullable
  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  public abstract void setFavoriteCustomerItem(@Nullable FavoriteCustomerItem favoriteCustomerItem);

  @Nullable
  public FavoriteCustomerItem getFavoriteCustomerItem() {
    return mFavoriteCustomerItem;
  }

  @NonNull
  public static ListItemCustomerFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCustomerFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wires the matching binding, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ListItemCustomerFavoriteBinding>inflateInternal(inflater, R.layout.list_item_customer_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCustomerFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCustomerFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<ListItemCustomerFavoriteBinding>inflateInternal(inflater, R.layout.list_item_customer_favorite, null, false, component);
  }

  @NonNull
  public static ListItemCustomerFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCustomerFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the view must be the root
    // of list_item_customer_favorite.
    return (ListItemCustomerFavoriteBinding)bind(component, view, R.layout.list_item_customer_favorite);
  }
}
