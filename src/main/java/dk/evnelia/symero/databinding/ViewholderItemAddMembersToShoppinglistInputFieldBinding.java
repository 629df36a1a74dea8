/*
 * Declares the typed binding for the member-invite input row layout. It holds the error-message
 * view and the invite view model, and offers static factories that inflate that layout or attach
 * to an already inflated view. The factories return the implementing subclass, which supplies the
 * setter and performs the actual view updates, so callers work only through this type.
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
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel;
import dk.evnelia.symero.app.views.message.MTErrorMessageView;

public abstract class ViewholderItemAddMembersToShoppinglistInputFieldBinding extends ViewDataBinding {
  @NonNull
  public final MTErrorMessageView createShoppingListErrorMessageView;

  /**
   * View model bound to the row. The getter below reads it, and the subclass's setter assigns it
   * and schedules a rebind.
   */
  @Bindable
  protected InviteMembersToListViewModel mInviteMembersToListViewModel;

  /**
   * Receives the error-message view that was already located in the inflated hierarchy.
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ViewholderItemAddMembersToShoppinglistInputFieldBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MTErrorMessageView createShoppingListErrorMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createShoppingListErrorMessageView = createShoppingListErrorMessageView;
  }

  /**
   * Implementations store the model and mark it dirty, so the next binding pass re-reads its
   * observable fields. Null is accepted.
   */
  public abstract void setInviteMembersToListViewModel(
      @Nullable InviteMembersToListViewModel inviteMembersToListViewModel);

  @Nullable
  public InviteMembersToListViewModel getInviteMembersToListViewModel() {
    return mInviteMembersToListViewModel;
  }

  @NonNull
  public static ViewholderItemAddMembersToShoppinglistInputFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemAddMembersToShoppinglistInputFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the row layout and returns its binding. When attachToRoot is false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<ViewholderItemAddMembersToShoppinglistInputFieldBinding>inflateInternal(inflater, R.layout.viewholder_item_add_members_to_shoppinglist_input_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemAddMembersToShoppinglistInputFieldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemAddMembersToShoppinglistInputFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ViewholderItemAddMembersToShoppinglistInputFieldBinding>inflateInternal(inflater, R.layout.viewholder_item_add_members_to_shoppinglist_input_field, null, false, component);
  }

  @NonNull
  public static ViewholderItemAddMembersToShoppinglistInputFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemAddMembersToShoppinglistInputFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already the root of this row layout instead of inflating a new
    // one.
    return (ViewholderItemAddMembersToShoppinglistInputFieldBinding)bind(component, view, R.layout.viewholder_item_add_members_to_shoppinglist_input_field);
  }
}
