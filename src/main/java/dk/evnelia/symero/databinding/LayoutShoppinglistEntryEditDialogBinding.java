/*
 * Declares the binding type for the shopping list entry edit dialog layout. It holds the bindable
 * EditShoppingListEntryViewModel and creates bindings by inflating or binding
 * R.layout.layout_shoppinglist_entry_edit_dialog. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart hands the
 * layout id to ViewDataBinding.inflateInternal or bind. Storing the view model and scheduling a
 * rebind are left to the subclass through the abstract setter.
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
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel;

public abstract class LayoutShoppinglistEntryEditDialogBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field and the subclass's listeners read it; it stays null
   * until a view model is set.
   */
  @Bindable
  protected EditShoppingListEntryViewModel mEditShoppingListEntryViewModel;

  protected LayoutShoppinglistEntryEditDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sizes the set of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEditShoppingListEntryViewModel(
      @Nullable EditShoppingListEntryViewModel editShoppingListEntryViewModel);

  @Nullable
  public EditShoppingListEntryViewModel getEditShoppingListEntryViewModel() {
    return mEditShoppingListEntryViewModel;
  }

  @NonNull
  public static LayoutShoppinglistEntryEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistEntryEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is applied only when root is non-null. The returned binding's root is the
    // inflated layout either way.
    return ViewDataBinding.<LayoutShoppinglistEntryEditDialogBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_entry_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShoppinglistEntryEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistEntryEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutShoppinglistEntryEditDialogBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_entry_edit_dialog, null, false, component);
  }

  public static LayoutShoppinglistEntryEditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppinglistEntryEditDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind finds the binding class
    // by that layout id.
    return (LayoutShoppinglistEntryEditDialogBinding)bind(component, view, R.layout.layout_shoppinglist_entry_edit_dialog);
  }
}
