/*
 * Declares the typed binding for the shopping-list entries edit-button row: a root view with one
 * MTTextView button and two bindable variables, the edit-button model and the entries view model.
 * Every static inflate and bind helper resolves to the same layout resource. Each helper either
 * inflates that layout or attaches to a view already built from it. Subclasses implement the two
 * setters, and each getter returns only what the matching setter last stored.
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
import dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntriesEditButtonModel;
import dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ViewholderItemShoppinglistEntriesEditBinding extends ViewDataBinding {
  /**
   * Button view passed in by the subclass from its mapped views; being final, it is fixed for the
   * life of the binding.
   */
  @NonNull
  public final MTTextView shoppingListEntriesEditButton;

  /**
   * Last view model given to the setter; it stays null until one is set.
   */
  @Bindable
  protected ShoppingListEntriesViewModel mShoppingListEntriesViewModel;

  /**
   * Last edit-button model given to the setter; the subclass reads its title field when it rebinds
   * the button text.
   */
  @Bindable
  protected ShoppingListEntriesEditButtonModel mModel;

  protected ViewholderItemShoppinglistEntriesEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView shoppingListEntriesEditButton) {
    // _localFieldCount tells the base class how many observable values it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingListEntriesEditButton = shoppingListEntriesEditButton;
  }

  public abstract void setShoppingListEntriesViewModel(
      @Nullable ShoppingListEntriesViewModel shoppingListEntriesViewModel);

  @Nullable
  public ShoppingListEntriesViewModel getShoppingListEntriesViewModel() {
    return mShoppingListEntriesViewModel;
  }

  public abstract void setModel(@Nullable ShoppingListEntriesEditButtonModel model);

  @Nullable
  public ShoppingListEntriesEditButtonModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewholderItemShoppinglistEntriesEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistEntriesEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, and when false root
    // only supplies layout params.
    return ViewDataBinding.<ViewholderItemShoppinglistEntriesEditBinding>inflateInternal(inflater, R.layout.viewholder_item_shoppinglist_entries_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemShoppinglistEntriesEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistEntriesEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row has no parent layout params until
    // something adds it to a container.
    return ViewDataBinding.<ViewholderItemShoppinglistEntriesEditBinding>inflateInternal(inflater, R.layout.viewholder_item_shoppinglist_entries_edit, null, false, component);
  }

  public static ViewholderItemShoppinglistEntriesEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderItemShoppinglistEntriesEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast assumes that view was inflated from this same
    // layout.
    return (ViewholderItemShoppinglistEntriesEditBinding)bind(component, view, R.layout.viewholder_item_shoppinglist_entries_edit);
  }
}
