/*
 * Abstract base for the owner row, exposing the invite badge as a public view and holding two
 * bindable values: the members view model and the owner name. The static inflate and bind
 * overloads go through the viewholder_item_view_member_owner layout and return the binding mapped
 * to it. Subclasses supply the badge view through the constructor and implement both setters.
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
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ViewholderItemViewMemberOwnerBinding extends ViewDataBinding {
  /**
   * The badge is set once from the subclass constructor and is public so callers can reach it
   * directly.
   */
  @NonNull
  public final MTTextView shoppinglistsItemInviteBadge;

  @Nullable
  @Bindable
  protected ViewShoppingListMembersViewModel mViewShoppingListMembersViewModel;

  @Nullable
  @Bindable
  protected String mViewShoppingListMembersOwner;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The badge comes
   * from the subclass's mapped views.
   */
  protected ViewholderItemViewMemberOwnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView shoppinglistsItemInviteBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppinglistsItemInviteBadge = shoppinglistsItemInviteBadge;
  }

  public abstract void setViewShoppingListMembersViewModel(
      @Nullable ViewShoppingListMembersViewModel ViewShoppingListMembersViewModel);

  @Nullable
  public ViewShoppingListMembersViewModel getViewShoppingListMembersViewModel() {
    return mViewShoppingListMembersViewModel;
  }

  public abstract void setViewShoppingListMembersOwner(
      @Nullable String ViewShoppingListMembersOwner);

  @Nullable
  public String getViewShoppingListMembersOwner() {
    return mViewShoppingListMembersOwner;
  }

  @NonNull
  public static ViewholderItemViewMemberOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemViewMemberOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemViewMemberOwnerBinding>inflateInternal(inflater, R.layout.viewholder_item_view_member_owner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemViewMemberOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemViewMemberOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ViewholderItemViewMemberOwnerBinding>inflateInternal(inflater, R.layout.viewholder_item_view_member_owner, null, false, component);
  }

  public static ViewholderItemViewMemberOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderItemViewMemberOwnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the owner layout.
    return (ViewholderItemViewMemberOwnerBinding)bind(component, view, R.layout.viewholder_item_view_member_owner);
  }
}
