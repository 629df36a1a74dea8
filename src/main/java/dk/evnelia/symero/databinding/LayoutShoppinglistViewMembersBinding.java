/*
 * Ties the shopping-list members layout to a ViewShoppingListMembersViewModel: it keeps the
 * layout's RecyclerView and the current view model, and offers static factories that inflate the
 * layout or wrap an already inflated view. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated sibling, which hands the
 * layout resource to ViewDataBinding to build the subclass that implements
 * setViewMembersViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel;

public abstract class LayoutShoppinglistViewMembersBinding extends ViewDataBinding {
  /**
   * Assigned once at construction from the view the subclass found in the inflated layout.
   */
  @NonNull
  public final RecyclerView shoppingListViewMembersRecyclerView;

  /**
   * Read back by the getter; only the subclass setter assigns it, and that setter also schedules a
   * rebind.
   */
  @Bindable
  protected ViewShoppingListMembersViewModel mViewMembersViewModel;

  protected LayoutShoppinglistViewMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView shoppingListViewMembersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingListViewMembersRecyclerView = shoppingListViewMembersRecyclerView;
  }

  public abstract void setViewMembersViewModel(
      @Nullable ViewShoppingListMembersViewModel viewMembersViewModel);

  @Nullable
  public ViewShoppingListMembersViewModel getViewMembersViewModel() {
    return mViewMembersViewModel;
  }

  @NonNull
  public static LayoutShoppinglistViewMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistViewMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppinglistViewMembersBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_view_members, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static LayoutShoppinglistViewMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppinglistViewMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppinglistViewMembersBinding>inflateInternal(inflater, R.layout.layout_shoppinglist_view_members, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutShoppinglistViewMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppinglistViewMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutShoppinglistViewMembersBinding)bind(component, view, R.layout.layout_shoppinglist_view_members);
  }
}
