/*
 * Declares the binding for the finish-buttons row of the add-members list: it exposes the layout's
 * progress frame, holds the bound view model and gives static entry points that all resolve to the
 * same layout resource. Each non-deprecated inflate or bind overload passes DataBindingUtil's
 * default component to its deprecated twin, which does the real inflation or binding. The concrete
 * subclass implements the setter and turns view model changes into view updates.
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
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel;

public abstract class ViewholderItemAddMembersToShoppinglistFinishButtonsBinding extends ViewDataBinding {
  /**
   * Progress frame taken from the inflated layout; the subclass shows or hides it from the view
   * model's enable-submit flag.
   */
  @NonNull
  public final FrameLayout termsAcceptProgress;

  /**
   * Written only by the subclass setter, which also marks the binding dirty; the getter below just
   * reads it back.
   */
  @Bindable
  protected InviteMembersToListViewModel mAddMembersToListViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register; the implementation
   * passes 3.
   */
  protected ViewholderItemAddMembersToShoppinglistFinishButtonsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout termsAcceptProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsAcceptProgress = termsAcceptProgress;
  }

  /**
   * Implementations must store the model and schedule a rebind, otherwise the views keep showing
   * the previous model's state.
   */
  public abstract void setAddMembersToListViewModel(
      @Nullable InviteMembersToListViewModel addMembersToListViewModel);

  @Nullable
  public InviteMembersToListViewModel getAddMembersToListViewModel() {
    return mAddMembersToListViewModel;
  }

  @NonNull
  public static ViewholderItemAddMembersToShoppinglistFinishButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemAddMembersToShoppinglistFinishButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root the view gets no
    // parent layout params.
    return ViewDataBinding.<ViewholderItemAddMembersToShoppinglistFinishButtonsBinding>inflateInternal(inflater, R.layout.viewholder_item_add_members_to_shoppinglist_finish_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemAddMembersToShoppinglistFinishButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemAddMembersToShoppinglistFinishButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag leave the returned root view detached.
    return ViewDataBinding.<ViewholderItemAddMembersToShoppinglistFinishButtonsBinding>inflateInternal(inflater, R.layout.viewholder_item_add_members_to_shoppinglist_finish_buttons, null, false, component);
  }

  public static ViewholderItemAddMembersToShoppinglistFinishButtonsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderItemAddMembersToShoppinglistFinishButtonsBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ViewholderItemAddMembersToShoppinglistFinishButtonsBinding)bind(component, view, R.layout.viewholder_item_add_members_to_shoppinglist_finish_buttons);
  }
}
