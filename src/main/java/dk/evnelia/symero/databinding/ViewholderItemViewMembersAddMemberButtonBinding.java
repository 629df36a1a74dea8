/*
 * Abstract base for the add-member button row, exposing two text views (the create button and a
 * forward icon) as public fields and holding a bindable members view model. The static inflate and
 * bind overloads go through the viewholder_item_view_members_add_member_button layout and return
 * the binding the data binding library maps to it. A concrete subclass supplies the two views and
 * implements the view model setter.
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

public abstract class ViewholderItemViewMembersAddMemberButtonBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and public so callers can reach the button view directly.
   */
  @NonNull
  public final MTTextView shoppinglistsCreateButton;

  /**
   * Also set once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final MTTextView shoppinglistsItemNavigateForwardIcon;

  @Nullable
  @Bindable
  protected ViewShoppingListMembersViewModel mViewShoppingListMembersViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views are
   * passed in from its view mapping.
   */
  protected ViewholderItemViewMembersAddMemberButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView shoppinglistsCreateButton,
      MTTextView shoppinglistsItemNavigateForwardIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppinglistsCreateButton = shoppinglistsCreateButton;
    this.shoppinglistsItemNavigateForwardIcon = shoppinglistsItemNavigateForwardIcon;
  }

  public abstract void setViewShoppingListMembersViewModel(
      @Nullable ViewShoppingListMembersViewModel ViewShoppingListMembersViewModel);

  @Nullable
  public ViewShoppingListMembersViewModel getViewShoppingListMembersViewModel() {
    return mViewShoppingListMembersViewModel;
  }

  @NonNull
  public static ViewholderItemViewMembersAddMemberButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemViewMembersAddMemberButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixed here decides which concrete binding inflateInternal creates.
    return ViewDataBinding.<ViewholderItemViewMembersAddMemberButtonBinding>inflateInternal(inflater, R.layout.viewholder_item_view_members_add_member_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemViewMembersAddMemberButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemViewMembersAddMemberButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<ViewholderItemViewMembersAddMemberButtonBinding>inflateInternal(inflater, R.layout.viewholder_item_view_members_add_member_button, null, false, component);
  }

  public static ViewholderItemViewMembersAddMemberButtonBinding bind(@NonNull View view) {
    // This binds an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderItemViewMembersAddMemberButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the add-member button layout.
    return (ViewholderItemViewMembersAddMemberButtonBinding)bind(component, view, R.layout.viewholder_item_view_members_add_member_button);
  }
}
