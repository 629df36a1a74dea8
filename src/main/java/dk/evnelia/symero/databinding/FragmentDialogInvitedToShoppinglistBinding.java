/*
 * Declares the view references and the view-model slot for the invited-to-shopping-list dialog
 * layout, plus static factories that inflate or bind that layout. How the view model actually
 * drives the views is left to the subclass that implements setInvitedToShoppingListViewModel.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_dialog_invited_to_shoppinglist, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class FragmentDialogInvitedToShoppinglistBinding extends ViewDataBinding {
  @NonNull
  public final MTTextView confirmAddMembersToListTitle;

  @NonNull
  public final FrameLayout invitedToListDialogAcceptButton;

  @NonNull
  public final MTTextView invitedToListDialogText;

  @NonNull
  public final MTTextView invitedToListDialogTitle;

  /**
   * Holds the current view model, which may be null; in the shown subclass it is written by
   * setInvitedToShoppingListViewModel and read back through the getter.
   */
  @Bindable
  protected InvitedToShoppingListViewModel mInvitedToShoppingListViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the four views are stored as given in final fields and stay fixed for the binding's life.
   */
  protected FragmentDialogInvitedToShoppinglistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView confirmAddMembersToListTitle,
      FrameLayout invitedToListDialogAcceptButton, MTTextView invitedToListDialogText,
      MTTextView invitedToListDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmAddMembersToListTitle = confirmAddMembersToListTitle;
    this.invitedToListDialogAcceptButton = invitedToListDialogAcceptButton;
    this.invitedToListDialogText = invitedToListDialogText;
    this.invitedToListDialogTitle = invitedToListDialogTitle;
  }

  /**
   * Implementations store the argument in mInvitedToShoppingListViewModel and schedule a rebind;
   * null is allowed.
   */
  public abstract void setInvitedToShoppingListViewModel(
      @Nullable InvitedToShoppingListViewModel invitedToShoppingListViewModel);

  @Nullable
  public InvitedToShoppingListViewModel getInvitedToShoppingListViewModel() {
    return mInvitedToShoppingListViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot keeps its usual LayoutInflater meaning,
   * adding the inflated view to root when true.
   */
  @NonNull
  public static FragmentDialogInvitedToShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogInvitedToShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogInvitedToShoppinglistBinding>inflateInternal(inflater, R.layout.fragment_dialog_invited_to_shoppinglist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentDialogInvitedToShoppinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogInvitedToShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogInvitedToShoppinglistBinding>inflateInternal(inflater, R.layout.fragment_dialog_invited_to_shoppinglist, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, passing the layout id so the returned binding
   * is built for it.
   */
  public static FragmentDialogInvitedToShoppinglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogInvitedToShoppinglistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogInvitedToShoppinglistBinding)bind(component, view, R.layout.fragment_dialog_invited_to_shoppinglist);
  }
}
