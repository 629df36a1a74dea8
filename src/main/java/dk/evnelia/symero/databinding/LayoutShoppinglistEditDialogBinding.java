/*
 * Declares the typed binding for the edit-shopping-list dialog. It exposes an MTTextInputEditText
 * held in createShoppingListEmailField, the title view, and one bindable EditShoppingListViewModel
 * variable whose abstract setter a subclass implements. Inflate overloads without a component use
 * DataBindingUtil's default component and forward to inflateInternal with this dialog's layout
 * resource. Both bind overloads cast the result of ViewDataBinding's bind for that layout id.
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
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel;
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class LayoutShoppinglistEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final MTTextInputEditText createShoppingListEmailField;

  @NonNull
  public final MTTextView editShoppingListTitle;

  /**
   * Subclass bindings read this model; the getter returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected EditShoppingListViewModel mEditShoppingListViewModel;

  /**
   * The subclass passes its observed-field count and the two views it resolved from the mapped
   * layout, in input-then-title order.
   */
  protected LayoutShoppinglistEditDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull MTTextInputEditText createShoppingListEmailField,
      @NonNull MTTextView editShoppingListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createShoppingListEmailField = createShoppingListEmailField;
    this.editShoppingListTitle = editShoppingListTitle;
  }

  /**
   * The implementing subclass is expected to store the model and schedule a rebind.
   */
  public abstract void setEditShoppingListViewModel(
      @Nullable EditShoppingListViewModel editShoppingListViewModel);

  @Nullable
  public EditShoppingListViewModel getEditShoppingListViewModel() {
    return mEditShoppingListViewModel;
  }

  @NonNull
  public static LayoutShoppinglistEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<LayoutShoppinglistEditDialogBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShoppinglistEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutShoppinglistEditDialogBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_edit_dialog, null, false, component);
  }

  public static LayoutShoppinglistEditDialogBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppinglistEditDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to succeed.
    return (LayoutShoppinglistEditDialogBinding)bind(component, view, R.layout.layout_shoppinglist_edit_dialog);
  }
}
