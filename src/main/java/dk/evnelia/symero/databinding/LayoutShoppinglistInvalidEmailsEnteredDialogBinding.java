/*
 * Declares the binding type for the invalid-emails dialog layout. It exposes the
 * confirmAddMembersToListTitle view and holds the bindable InvalidEmailsEnteredDialog. Bindings
 * come from inflating or binding R.layout.layout_shoppinglist_invalid_emails_entered_dialog. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. That counterpart passes the layout id to ViewDataBinding.inflateInternal or bind.
 * The subclass implements the setter that stores the dialog and schedules a rebind.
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
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.invalidemailsentered.InvalidEmailsEnteredDialog;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class LayoutShoppinglistInvalidEmailsEnteredDialogBinding extends ViewDataBinding {
  @NonNull
  public final MTTextView confirmAddMembersToListTitle;

  @Bindable
  protected InvalidEmailsEnteredDialog mInvalidEmailsEnteredDialog;

  protected LayoutShoppinglistInvalidEmailsEnteredDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView confirmAddMembersToListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title view is taken from the subclass's mapped bindings array, so it is non-null only if
    // the layout holds that id.
    this.confirmAddMembersToListTitle = confirmAddMembersToListTitle;
  }

  public abstract void setInvalidEmailsEnteredDialog(
      @Nullable InvalidEmailsEnteredDialog invalidEmailsEnteredDialog);

  @Nullable
  public InvalidEmailsEnteredDialog getInvalidEmailsEnteredDialog() {
    return mInvalidEmailsEnteredDialog;
  }

  @NonNull
  public static LayoutShoppinglistInvalidEmailsEnteredDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistInvalidEmailsEnteredDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppinglistInvalidEmailsEnteredDialogBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_invalid_emails_entered_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShoppinglistInvalidEmailsEnteredDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistInvalidEmailsEnteredDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without a parent's layout params.
    return ViewDataBinding.<LayoutShoppinglistInvalidEmailsEnteredDialogBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_invalid_emails_entered_dialog, null, false, component);
  }

  public static LayoutShoppinglistInvalidEmailsEnteredDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppinglistInvalidEmailsEnteredDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from this layout, since bind picks the binding class by that
    // layout id.
    return (LayoutShoppinglistInvalidEmailsEnteredDialogBinding)bind(component, view, R.layout.layout_shoppinglist_invalid_emails_entered_dialog);
  }
}
