/*
 * Declares the binding for a view-member list item layout. It holds one progress bar view and
 * three bindable variables: the members view model, a member response and an item model. A
 * subclass supplies their setters. Static inflate and bind factories target
 * viewholder_item_view_member, and the getters return what the setters stored.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.model.ViewMembersListMemberItemModel;
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel;
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMember;

public abstract class ViewholderItemViewMemberBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressViewprogressView;

  /**
   * These fields are filled by the subclass setters; each getter returns its field unchanged, and
   * it is null before its setter runs.
   */
  @Bindable
  protected ViewShoppingListMembersViewModel mViewShoppingListMembersViewModel;

  @Bindable
  protected ResponseShoppingListMember mShoppingListMember;

  @Bindable
  protected ViewMembersListMemberItemModel mViewMembersListMemberItemModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * watches.
   */
  protected ViewholderItemViewMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressViewprogressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressViewprogressView = progressViewprogressView;
  }

  public abstract void setViewShoppingListMembersViewModel(
      ViewShoppingListMembersViewModel viewShoppingListMembersViewModel);

  public abstract void setShoppingListMember(ResponseShoppingListMember shoppingListMember);

  public abstract void setViewMembersListMemberItemModel(
      ViewMembersListMemberItemModel viewMembersListMemberItemModel);

  @Nullable
  public ViewShoppingListMembersViewModel getViewShoppingListMembersViewModel() {
    return mViewShoppingListMembersViewModel;
  }

  @Nullable
  public ResponseShoppingListMember getShoppingListMember() {
    return mShoppingListMember;
  }

  @Nullable
  public ViewMembersListMemberItemModel getViewMembersListMemberItemModel() {
    return mViewMembersListMemberItemModel;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true, using the default
   * DataBindingComponent.
   */
  @NonNull
  public static ViewholderItemViewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemViewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemViewMemberBinding>inflateInternal(inflater, R.layout.viewholder_item_view_member, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemViewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload inflates with no parent and no attaching, using the component given.
   */
  @NonNull
  @Deprecated
  public static ViewholderItemViewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemViewMemberBinding>inflateInternal(inflater, R.layout.viewholder_item_view_member, null, false, component);
  }

  @NonNull
  public static ViewholderItemViewMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ViewholderItemViewMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderItemViewMemberBinding)bind(component, view, R.layout.viewholder_item_view_member);
  }
}
