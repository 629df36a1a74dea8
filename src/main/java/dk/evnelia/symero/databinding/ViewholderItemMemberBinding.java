/*
 * Declares the typed binding for one member row of the invite list. It exposes the delete button
 * and icon image views, and holds the member's e-mail and the invite view model as bindable
 * values. Static factories inflate the row layout or attach to an existing view, and return the
 * implementing subclass that performs the view updates.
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
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel;

public abstract class ViewholderItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addMemberToShoppingListDeleteButton;

  @NonNull
  public final ImageView addMemberToShoppingListIcon;

  /**
   * E-mail shown in the row and passed to the model when the row's delete button is clicked. It
   * may be null.
   */
  @Bindable
  protected String mInviteMembersToListMemberEmail;

  /**
   * Model that receives the delete request. The row displays nothing taken from it.
   */
  @Bindable
  protected InviteMembersToListViewModel mInviteMembersToListViewModel;

  /**
   * Receives the two image views already found in the inflated row.
   */
  protected ViewholderItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addMemberToShoppingListDeleteButton, ImageView addMemberToShoppingListIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberToShoppingListDeleteButton = addMemberToShoppingListDeleteButton;
    this.addMemberToShoppingListIcon = addMemberToShoppingListIcon;
  }

  /**
   * Implementations store the e-mail, mark it dirty and schedule a rebind.
   */
  public abstract void setInviteMembersToListMemberEmail(@Nullable String inviteMembersToListMemberEmail);

  @Nullable
  public String getInviteMembersToListMemberEmail() {
    return mInviteMembersToListMemberEmail;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setInviteMembersToListViewModel(@Nullable
      InviteMembersToListViewModel inviteMembersToListViewModel);

  @Nullable
  public InviteMembersToListViewModel getInviteMembersToListViewModel() {
    return mInviteMembersToListViewModel;
  }

  @NonNull
  public static ViewholderItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the member row into root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewholderItemMemberBinding>inflateInternal(inflater, R.layout.viewholder_item_member, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned view itself.
    return ViewDataBinding.<ViewholderItemMemberBinding>inflateInternal(inflater, R.layout.viewholder_item_member, null, false, component);
  }

  @NonNull
  public static ViewholderItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already the root of the member row layout.
    return (ViewholderItemMemberBinding)bind(component, view, R.layout.viewholder_item_member);
  }
}
