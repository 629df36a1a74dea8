/*
 * Binds the row layout for a shopping list entry with an advert to typed view references and data
 * binding variables. Each view field is set once in the constructor, and each bindable field holds
 * a variable value. The setters are abstract, so a concrete subclass decides how each value is
 * stored and applied to the views, while the getters return the stored field. Callers get an
 * instance through the static inflate or bind factories, which look up the layout resource and
 * cast the result to this type. After that, they set the variables.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolderCallBack;
import dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel;
import dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel;
import dk.evnelia.symero.app.views.textview.MTPriceTextView;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry;

public abstract class ViewholderItemShoppinglistAdvertEntryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateAndSavingsContainer;

  @NonNull
  public final MTTextView shoppingListEntryOpenAdvert;

  @NonNull
  public final MTPriceTextView shoppinglistAdvertPrice;

  @NonNull
  public final MTTextView shoppinglistEntryCustomerName;

  @NonNull
  public final ImageView shoppinglistEntryItemDeleteButton;

  @NonNull
  public final ImageView shoppinglistEntryItemEditButton;

  @NonNull
  public final MTTextView shoppinglistEntryMoveIcon;

  @NonNull
  public final MTTextView shoppinglistEntryTitle;

  @NonNull
  public final MTTextView shoppinglistEntryValidDate;

  @NonNull
  public final MTTextView shoppinglistSavings;

  @Bindable
  protected ShoppingListEntriesViewModel mShoppingListEntriesViewModel;

  @Bindable
  protected BaseAdapterViewHolderCallBack mBaseViewHolderCallback;

  @Bindable
  protected ShoppingListEntry mShoppingListEntry;

  @Bindable
  protected ShoppingListEntryModel mShoppingListEntryModel;

  @Bindable
  protected boolean mShoppingListEntryHasValidAdvert;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The view arguments are stored as given, in parameter order, so swapping arguments of
   * the same type here would attach the wrong view to a field.
   */
  protected ViewholderItemShoppinglistAdvertEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateAndSavingsContainer,
      MTTextView shoppingListEntryOpenAdvert, MTPriceTextView shoppinglistAdvertPrice,
      MTTextView shoppinglistEntryCustomerName, ImageView shoppinglistEntryItemDeleteButton,
      ImageView shoppinglistEntryItemEditButton, MTTextView shoppinglistEntryMoveIcon,
      MTTextView shoppinglistEntryTitle, MTTextView shoppinglistEntryValidDate,
      MTTextView shoppinglistSavings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateAndSavingsContainer = dateAndSavingsContainer;
    this.shoppingListEntryOpenAdvert = shoppingListEntryOpenAdvert;
    this.shoppinglistAdvertPrice = shoppinglistAdvertPrice;
    this.shoppinglistEntryCustomerName = shoppinglistEntryCustomerName;
    this.shoppinglistEntryItemDeleteButton = shoppinglistEntryItemDeleteButton;
    this.shoppinglistEntryItemEditButton = shoppinglistEntryItemEditButton;
    this.shoppinglistEntryMoveIcon = shoppinglistEntryMoveIcon;
    this.shoppinglistEntryTitle = shoppinglistEntryTitle;
    this.shoppinglistEntryValidDate = shoppinglistEntryValidDate;
    this.shoppinglistSavings = shoppinglistSavings;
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

  public abstract void setShoppingListEntryHasValidAdvert(boolean shoppingListEntryHasValidAdvert);

  /**
   * Returns false until setShoppingListEntryHasValidAdvert is called, because a boolean field
   * defaults to false.
   */
  public boolean getShoppingListEntryHasValidAdvert() {
    return mShoppingListEntryHasValidAdvert;
  }

  @NonNull
  public static ViewholderItemShoppinglistAdvertEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component. That
    // component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistAdvertEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it.
    // The cast relies on that layout producing this binding type. When attachToRoot is true, the
    // inflated view is added to root.
    return ((ViewholderItemShoppinglistAdvertEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_item_shoppinglist_advert_entry, root, attachToRoot, component));
  }

  @NonNull
  public static ViewholderItemShoppinglistAdvertEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistAdvertEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the new row detached. The caller
    // must add it to a container.
    return ((ViewholderItemShoppinglistAdvertEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_item_shoppinglist_advert_entry, null, false, component));
  }

  public static ViewholderItemShoppinglistAdvertEntryBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderItemShoppinglistAdvertEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can create the binding for that layout over the
    // given view. The result is cast to this type.
    return (ViewholderItemShoppinglistAdvertEntryBinding)bind(component, view, R.layout.viewholder_item_shoppinglist_advert_entry);
  }
}
