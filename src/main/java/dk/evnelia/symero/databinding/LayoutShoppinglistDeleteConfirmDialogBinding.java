/*
 * Declares the typed binding for the delete-shopping-list confirmation dialog. It exposes the
 * title view, held in a field named confirmAddMembersToListTitle, and one bindable variable, a
 * DeleteShoppingListViewModel. LayoutShoppinglistDeleteConfirmDialogBindingImpl supplies the
 * setter and the bindings. Inflate overloads that lack a component use DataBindingUtil's default
 * one and forward to inflateInternal with this dialog's layout resource. Both bind overloads go
 * through ViewDataBinding's bind with that layout id.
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
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel.DeleteShoppingListViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class LayoutShoppinglistDeleteConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final MTTextView confirmAddMembersToListTitle;

  @Bindable
  protected DeleteShoppingListViewModel mDeleteShoppingListViewModel;

  /**
   * The subclass passes a local field count of one, the slot it uses to observe the headline.
   */
  protected LayoutShoppinglistDeleteConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull MTTextView confirmAddMembersToListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmAddMembersToListTitle = confirmAddMembersToListTitle;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setDeleteShoppingListViewModel(
      @Nullable DeleteShoppingListViewModel deleteShoppingListViewModel);

  @Nullable
  public DeleteShoppingListViewModel getDeleteShoppingListViewModel() {
    return mDeleteShoppingListViewModel;
  }

  @NonNull
  public static LayoutShoppinglistDeleteConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistDeleteConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the matching binding, cast to this type.
    return ViewDataBinding.<LayoutShoppinglistDeleteConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_delete_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShoppinglistDeleteConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistDeleteConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutShoppinglistDeleteConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_delete_confirm_dialog, null, false, component);
  }

  public static LayoutShoppinglistDeleteConfirmDialogBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppinglistDeleteConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (LayoutShoppinglistDeleteConfirmDialogBinding)bind(component, view, R.layout.layout_shoppinglist_delete_confirm_dialog);
  }
}
