/*
 * Defines the abstract data-binding type for the shopping-lists teaser dialog layout. It holds one
 * bindable ShoppingListsTeaserDialogViewModel variable, whose setter a subclass must supply. Every
 * inflate overload ends in inflateInternal with the teaser layout, and the bind overloads go
 * through the library's bind for that layout and cast the result. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel;

public abstract class FragmentDialogShoppinglistsTeaserBinding extends ViewDataBinding {
  @Bindable
  protected ShoppingListsTeaserDialogViewModel mShoppingListsTeaserDialogViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers, passed
   * through unchanged.
   */
  protected FragmentDialogShoppinglistsTeaserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShoppingListsTeaserDialogViewModel(
      @Nullable ShoppingListsTeaserDialogViewModel shoppingListsTeaserDialogViewModel);

  @Nullable
  public ShoppingListsTeaserDialogViewModel getShoppingListsTeaserDialogViewModel() {
    // Returns whatever the subclass last stored, which is null until a view model has been set.
    return mShoppingListsTeaserDialogViewModel;
  }

  @NonNull
  public static FragmentDialogShoppinglistsTeaserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogShoppinglistsTeaserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the teaser layout and returns the binding registered for it, typed
    // here as this abstract class.
    return ViewDataBinding.<FragmentDialogShoppinglistsTeaserBinding>inflateInternal(inflater, R.layout.fragment_dialog_shoppinglists_teaser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogShoppinglistsTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogShoppinglistsTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached to anything.
    return ViewDataBinding.<FragmentDialogShoppinglistsTeaserBinding>inflateInternal(inflater, R.layout.fragment_dialog_shoppinglists_teaser, null, false, component);
  }

  @NonNull
  public static FragmentDialogShoppinglistsTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentDialogShoppinglistsTeaserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under the teaser layout id and narrows the result to this
    // type.
    return (FragmentDialogShoppinglistsTeaserBinding)bind(component, view, R.layout.fragment_dialog_shoppinglists_teaser);
  }
}
