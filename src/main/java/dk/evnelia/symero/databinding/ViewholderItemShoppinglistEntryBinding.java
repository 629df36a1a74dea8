/*
 * Declares the typed binding for one shopping-list entry row. The row's views are exposed as final
 * fields: an icon view, delete and edit image buttons, a move icon and a title text. It also holds
 * four bindable variables: the entries view model, an adapter view-holder callback, the stored
 * entry record and its row model. Subclasses implement the four setters, and each getter only
 * returns what the matching setter last stored. The static inflate and bind helpers mirror those
 * of the edit-button row but target the entry row layout.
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
import dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel;
import dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry;

public abstract class ViewholderItemShoppinglistEntryBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View methods can be called on the icon without a cast.
   */
  @NonNull
  public final View shoppingListEntryIcon;

  /**
   * The delete and edit controls are ImageViews, while the move icon and title below are
   * MTTextViews.
   */
  @NonNull
  public final ImageView shoppinglistEntryItemDeleteButton;

  @NonNull
  public final ImageView shoppinglistEntryItemEditButton;

  @NonNull
  public final MTTextView shoppinglistEntryMoveIcon;

  @NonNull
  public final MTTextView shoppinglistEntryTitle;

  @Bindable
  protected ShoppingListEntriesViewModel mShoppingListEntriesViewModel;

  /**
   * Held exactly as given; it stays null until setBaseViewHolderCallback is called.
   */
  @Bindable
  protected BaseAdapterViewHolderCallBack mBaseViewHolderCallback;

  /**
   * The stored entry and the row model below are separate variables: setting one here leaves the
   * other unchanged, so each must be set on its own.
   */
  @Bindable
  protected ShoppingListEntry mShoppingListEntry;

  @Bindable
  protected ShoppingListEntryModel mShoppingListEntryModel;

  /**
   * Views must arrive in the order the subclass maps them. Swapping two arguments of the same
   * type, such as the two ImageViews or the two MTTextViews, would still compile but would bind
   * the wrong views.
   */
  protected ViewholderItemShoppinglistEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View shoppingListEntryIcon, ImageView shoppinglistEntryItemDeleteButton,
      ImageView shoppinglistEntryItemEditButton, MTTextView shoppinglistEntryMoveIcon,
      MTTextView shoppinglistEntryTitle) {
    // The subclass picks _localFieldCount to match the number of observable values it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingListEntryIcon = shoppingListEntryIcon;
    this.shoppinglistEntryItemDeleteButton = shoppinglistEntryItemDeleteButton;
    this.shoppinglistEntryItemEditButton = shoppinglistEntryItemEditButton;
    this.shoppinglistEntryMoveIcon = shoppinglistEntryMoveIcon;
    this.shoppinglistEntryTitle = shoppinglistEntryTitle;
  }

  public abstract void setShoppingListEntriesViewModel(
      @Nullable ShoppingListEntriesViewModel shoppingListEntriesViewModel);

  @Nullable
  public ShoppingListEntriesViewModel getShoppingListEntriesViewModel() {
    return mShoppingListEntriesViewModel;
  }

  public abstract void setBaseViewHolderCallback(
      @Nullable BaseAdapterViewHolderCallBack baseViewHolderCallback);

  @Nullable
  public BaseAdapterViewHolderCallBack getBaseViewHolderCallback() {
    return mBaseViewHolderCallback;
  }

  public abstract void setShoppingListEntry(@Nullable ShoppingListEntry shoppingListEntry);

  @Nullable
  public ShoppingListEntry getShoppingListEntry() {
    return mShoppingListEntry;
  }

  public abstract void setShoppingListEntryModel(
      @Nullable ShoppingListEntryModel shoppingListEntryModel);

  @Nullable
  public ShoppingListEntryModel getShoppingListEntryModel() {
    return mShoppingListEntryModel;
  }

  @NonNull
  public static ViewholderItemShoppinglistEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This resource id ties the binding to the entry row layout; bind below uses the same id, so
    // both paths must refer to one layout.
    return ViewDataBinding.<ViewholderItemShoppinglistEntryBinding>inflateInternal(inflater, R.layout.viewholder_item_shoppinglist_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemShoppinglistEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the matching edit-button overload, this inflates with no parent and does not attach the
    // row.
    return ViewDataBinding.<ViewholderItemShoppinglistEntryBinding>inflateInternal(inflater, R.layout.viewholder_item_shoppinglist_entry, null, false, component);
  }

  public static ViewholderItemShoppinglistEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderItemShoppinglistEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the entry row layout; the cast assumes the binding found for
    // that view is of this type.
    return (ViewholderItemShoppinglistEntryBinding)bind(component, view, R.layout.viewholder_item_shoppinglist_entry);
  }
}
