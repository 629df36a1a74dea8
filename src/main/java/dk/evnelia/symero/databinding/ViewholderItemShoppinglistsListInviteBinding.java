/*
 * Declares the binding for a shopping-list invite item layout. It holds four text views and two
 * bindable variables, a ShoppingListsOverviewViewModel and a ShoppingList, whose setters a
 * subclass supplies. Static inflate and bind factories target the
 * viewholder_item_shoppinglists_list_invite layout, and the getters return the values last stored
 * by the setters.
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
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.data.database.realm.model.ShoppingList;

public abstract class ViewholderItemShoppinglistsListInviteBinding extends ViewDataBinding {
  @NonNull
  public final MTTextView shoppinglistsItemContent;

  @NonNull
  public final MTTextView shoppinglistsItemCount;

  @NonNull
  public final MTTextView shoppinglistsItemInviteBadge;

  @NonNull
  public final MTTextView shoppinglistsItemTitle;

  /**
   * These fields are filled by the subclass setters; the getters return them unchanged, and they
   * are null until set.
   */
  @Bindable
  protected ShoppingListsOverviewViewModel mShoppingListViewModel;

  @Bindable
  protected ShoppingList mShoppingList;

  /**
   * The observable slot count goes to ViewDataBinding; the four views are kept in the same order
   * they are passed.
   */
  protected ViewholderItemShoppinglistsListInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView shoppinglistsItemContent, MTTextView shoppinglistsItemCount,
      MTTextView shoppinglistsItemInviteBadge, MTTextView shoppinglistsItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppinglistsItemContent = shoppinglistsItemContent;
    this.shoppinglistsItemCount = shoppinglistsItemCount;
    this.shoppinglistsItemInviteBadge = shoppinglistsItemInviteBadge;
    this.shoppinglistsItemTitle = shoppinglistsItemTitle;
  }

  public abstract void setShoppingListViewModel(ShoppingListsOverviewViewModel shoppingListViewModel);

  public abstract void setShoppingList(ShoppingList shoppingList);

  @Nullable
  public ShoppingListsOverviewViewModel getShoppingListViewModel() {
    return mShoppingListViewModel;
  }

  @Nullable
  public ShoppingList getShoppingList() {
    return mShoppingList;
  }

  /**
   * Adds the view to root only when attachToRoot is true, and uses the default
   * DataBindingComponent.
   */
  @NonNull
  public static ViewholderItemShoppinglistsListInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistsListInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemShoppinglistsListInviteBinding>inflateInternal(inflater, R.layout.viewholder_item_shoppinglists_list_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemShoppinglistsListInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistsListInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemShoppinglistsListInviteBinding>inflateInternal(inflater, R.layout.viewholder_item_shoppinglists_list_invite, null, false, component);
  }

  /**
   * Wraps a view already inflated from the invite layout, and casts the result to this type.
   */
  @NonNull
  public static ViewholderItemShoppinglistsListInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistsListInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderItemShoppinglistsListInviteBinding)bind(component, view, R.layout.viewholder_item_shoppinglists_list_invite);
  }
}
