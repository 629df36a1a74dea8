/*
 * Declares the create-shopping-list layout's binding: six view fields, three bindable variables (a
 * CreateShoppingListViewModel, a width as Integer and a split-screen flag as Boolean) and static
 * factories that inflate the layout or bind an existing view. Getters return whatever the subclass
 * setters last stored. The overloads without a component argument pass DataBindingUtil's default
 * component to those that take one.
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
import dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel;
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText;
import dk.evnelia.symero.app.views.message.MTErrorMessageView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class LayoutCreateShoppinglistBinding extends ViewDataBinding {
  @Bindable
  protected CreateShoppingListViewModel mCreateShoppingListViewModel;

  /**
   * Boxed Integer and Boolean, so before any setter runs the getters return null rather than 0 or
   * false.
   */
  @Bindable
  protected Integer mCreateShoppingListWidth;

  @Bindable
  protected Boolean mIsSplitScreen;

  public final MTTextView createShoppingListConfirmBtn;

  public final MTTextInputEditText createShoppingListEmailField;

  public final MTErrorMessageView createShoppingListErrorMessageView;

  public final MTTextView createShoppingListSubText;

  public final ProgressBar progressViewprogressView;

  public final MTTextView shoppingListsHeadline;

  protected LayoutCreateShoppinglistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView createShoppingListConfirmBtn,
      MTTextInputEditText createShoppingListEmailField,
      MTErrorMessageView createShoppingListErrorMessageView, MTTextView createShoppingListSubText,
      ProgressBar progressViewprogressView, MTTextView shoppingListsHeadline) {
    // Stores each view as given; _localFieldCount is the count of observable slots the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.createShoppingListConfirmBtn = createShoppingListConfirmBtn;
    this.createShoppingListEmailField = createShoppingListEmailField;
    this.createShoppingListErrorMessageView = createShoppingListErrorMessageView;
    this.createShoppingListSubText = createShoppingListSubText;
    this.progressViewprogressView = progressViewprogressView;
    this.shoppingListsHeadline = shoppingListsHeadline;
  }

  public abstract void setCreateShoppingListViewModel(
      @Nullable CreateShoppingListViewModel createShoppingListViewModel);

  /**
   * Each getter returns its protected field directly, with no rebind and no copy.
   */
  @Nullable
  public CreateShoppingListViewModel getCreateShoppingListViewModel() {
    return mCreateShoppingListViewModel;
  }

  public abstract void setCreateShoppingListWidth(@Nullable Integer createShoppingListWidth);

  @Nullable
  public Integer getCreateShoppingListWidth() {
    return mCreateShoppingListWidth;
  }

  public abstract void setIsSplitScreen(@Nullable Boolean isSplitScreen);

  @Nullable
  public Boolean getIsSplitScreen() {
    return mIsSplitScreen;
  }

  @NonNull
  public static LayoutCreateShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root,
    // while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreateShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreateShoppinglistBinding>inflateInternal(inflater, R.layout.layout_create_shoppinglist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreateShoppinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreateShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<LayoutCreateShoppinglistBinding>inflateInternal(inflater, R.layout.layout_create_shoppinglist, null, false, component);
  }

  @NonNull
  public static LayoutCreateShoppinglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreateShoppinglistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class bind result for this layout id to this type.
    return (LayoutCreateShoppinglistBinding)bind(component, view, R.layout.layout_create_shoppinglist);
  }
}
