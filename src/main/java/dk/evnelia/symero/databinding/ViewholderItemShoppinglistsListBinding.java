/*
 * Declares the binding for a shopping-lists list item layout. It holds seven views reached by
 * field and four bindable variables whose setters a subclass supplies. It also has static inflate
 * and bind factories for the viewholder_item_shoppinglists_list layout. A caller inflates or
 * binds, then sets the variables, and the getters return only what those setters stored.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolderCallBack;
import dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models.ShoppingListModel;
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.data.database.realm.model.ShoppingList;

public abstract class ViewholderItemShoppinglistsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shoppinglistItemEditButton;

  @NonNull
  public final ImageView shoppinglistItemRemoveButton;

  @NonNull
  public final MTTextView shoppinglistsItemCount;

  @NonNull
  public final MTTextView shoppinglistsItemMoveIcon;

  @NonNull
  public final MTTextView shoppinglistsItemNavigateForwardIcon;

  @NonNull
  public final ImageView shoppinglistsItemSharedIcon;

  @NonNull
  public final MTTextView shoppinglistsItemTitle;

  /**
   * These fields are filled by the subclass setters and returned unchanged by the getters below;
   * each is null until its setter has run.
   */
  @Bindable
  protected ShoppingListsOverviewViewModel mShoppingListViewModel;

  @Bindable
  protected BaseAdapterViewHolderCallBack mBaseViewHolderCallback;

  @Bindable
  protected ShoppingList mShoppingList;

  @Bindable
  protected ShoppingListModel mShoppingListModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable slots the
   * subclass watches; the seven views are stored in the matching fields.
   */
  protected ViewholderItemShoppinglistsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView shoppinglistItemEditButton,
      ImageView shoppinglistItemRemoveButton, MTTextView shoppinglistsItemCount,
      MTTextView shoppinglistsItemMoveIcon, MTTextView shoppinglistsItemNavigateForwardIcon,
      ImageView shoppinglistsItemSharedIcon, MTTextView shoppinglistsItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppinglistItemEditButton = shoppinglistItemEditButton;
    this.shoppinglistItemRemoveButton = shoppinglistItemRemoveButton;
    this.shoppinglistsItemCount = shoppinglistsItemCount;
    this.shoppinglistsItemMoveIcon = shoppinglistsItemMoveIcon;
    this.shoppinglistsItemNavigateForwardIcon = shoppinglistsItemNavigateForwardIcon;
    this.shoppinglistsItemSharedIcon = shoppinglistsItemSharedIcon;
    this.shoppinglistsItemTitle = shoppinglistsItemTitle;
  }

  /**
   * The setters are abstract, so storing the value and any view update happen in a subclass.
   */
  public abstract void setShoppingListViewModel(ShoppingListsOverviewViewModel shoppingListViewModel);

  public abstract void setBaseViewHolderCallback(BaseAdapterViewHolderCallBack baseViewHolderCallback);

  public abstract void setShoppingList(ShoppingList shoppingList);

  public abstract void setShoppingListModel(ShoppingListModel shoppingListModel);

  @Nullable
  public ShoppingListsOverviewViewModel getShoppingListViewModel() {
    return mShoppingListViewModel;
  }

  @Nullable
  public BaseAdapterViewHolderCallBack getBaseViewHolderCallback() {
    return mBaseViewHolderCallback;
  }

  @Nullable
  public ShoppingList getShoppingList() {
    return mShoppingList;
  }

  @Nullable
  public ShoppingListModel getShoppingListModel() {
    return mShoppingListModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params, as with LayoutInflater.inflate. This overload uses the default
   * DataBindingComponent.
   */
  @NonNull
  public static ViewholderItemShoppinglistsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component explicitly; every inflate path ends in
   * inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemShoppinglistsListBinding>inflateInternal(inflater, R.layout.viewholder_item_shoppinglists_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ViewholderItemShoppinglistsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemShoppinglistsListBinding>inflateInternal(inflater, R.layout.viewholder_item_shoppinglists_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, and casts the result to this type.
   */
  @NonNull
  public static ViewholderItemShoppinglistsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderItemShoppinglistsListBinding)bind(component, view, R.layout.viewholder_item_shoppinglists_list);
  }
}
