/*
 * Declares the binding type for the headline row of the shopping lists overview. It exposes the
 * headline text view and the bindable view model field, and it leaves the setter to a subclass.
 * Every static inflate and bind call is routed to the viewholder_item_shoppinglists_headline
 * layout.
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
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ViewholderItemShoppinglistsHeadlineBinding extends ViewDataBinding {
  /**
   * Headline view, handed in by the subclass constructor from its mapped views.
   */
  @NonNull
  public final MTTextView shoppingListsHeadline;

  @Bindable
  protected ShoppingListsOverviewViewModel mShoppingListsOverviewViewModel;

  protected ViewholderItemShoppinglistsHeadlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView shoppingListsHeadline) {
    // _localFieldCount sets how many observable slots the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingListsHeadline = shoppingListsHeadline;
  }

  public abstract void setShoppingListsOverviewViewModel(
      @Nullable ShoppingListsOverviewViewModel shoppingListsOverviewViewModel);

  @Nullable
  public ShoppingListsOverviewViewModel getShoppingListsOverviewViewModel() {
    return mShoppingListsOverviewViewModel;
  }

  @NonNull
  public static ViewholderItemShoppinglistsHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistsHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated against root and attached to it only when attachToRoot is true.
    return (ViewholderItemShoppinglistsHeadlineBinding)ViewDataBinding.<ViewholderItemShoppinglistsHeadlineBinding>inflateInternal(inflater, R.layout.viewholder_item_shoppinglists_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemShoppinglistsHeadlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistsHeadlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the view is not
    // attached.
    return (ViewholderItemShoppinglistsHeadlineBinding)ViewDataBinding.<ViewholderItemShoppinglistsHeadlineBinding>inflateInternal(inflater, R.layout.viewholder_item_shoppinglists_headline, null, false, component);
  }

  @NonNull
  public static ViewholderItemShoppinglistsHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemShoppinglistsHeadlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from viewholder_item_shoppinglists_headline; the layout id
    // ties it to this binding type.
    return (ViewholderItemShoppinglistsHeadlineBinding)bind(component, view, R.layout.viewholder_item_shoppinglists_headline);
  }
}
