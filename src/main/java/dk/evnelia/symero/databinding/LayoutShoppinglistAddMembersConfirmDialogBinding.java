/*
 * Declares the typed binding for the add-members confirmation dialog. It exposes the title view
 * and holds one bindable variable, the confirm/decline listener.
 * LayoutShoppinglistAddMembersConfirmDialogBindingImpl implements the setter and the bindings.
 * Every inflate overload that lacks a component fills in DataBindingUtil's default component and
 * forwards to inflateInternal with this dialog's layout resource. Both bind overloads route
 * through ViewDataBinding's bind with the same layout id, so the view passed in must come from
 * that layout.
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
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.confirmaddmemberstolist.ConfirmDialogAddMembersToListListener;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class LayoutShoppinglistAddMembersConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final MTTextView confirmAddMembersToListTitle;

  /**
   * The click callbacks in the subclass read this field at click time, so a listener set after
   * binding still receives clicks.
   */
  @Bindable
  protected ConfirmDialogAddMembersToListListener mConfirmDialogAddMembersToListListener;

  /**
   * The subclass passes its count of observed fields (zero for this layout) and the title view it
   * resolved from the mapped views.
   */
  protected LayoutShoppinglistAddMembersConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull MTTextView confirmAddMembersToListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmAddMembersToListTitle = confirmAddMembersToListTitle;
  }

  /**
   * The subclass implementation stores the listener, marks it dirty and asks for a rebind.
   */
  public abstract void setConfirmDialogAddMembersToListListener(
      @Nullable ConfirmDialogAddMembersToListListener confirmDialogAddMembersToListListener);

  @Nullable
  public ConfirmDialogAddMembersToListListener getConfirmDialogAddMembersToListListener() {
    return mConfirmDialogAddMembersToListListener;
  }

  @NonNull
  public static LayoutShoppinglistAddMembersConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistAddMembersConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<LayoutShoppinglistAddMembersConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_add_members_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShoppinglistAddMembersConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the component overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistAddMembersConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutShoppinglistAddMembersConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_add_members_confirm_dialog, null, false, component);
  }

  public static LayoutShoppinglistAddMembersConfirmDialogBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppinglistAddMembersConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; a view from a different layout yields a different binding
    // class.
    return (LayoutShoppinglistAddMembersConfirmDialogBinding)bind(component, view, R.layout.layout_shoppinglist_add_members_confirm_dialog);
  }
}
