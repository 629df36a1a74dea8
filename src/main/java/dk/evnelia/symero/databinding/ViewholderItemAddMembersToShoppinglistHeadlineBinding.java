/*
 * Declares the binding for the headline row of the add-members list: it exposes the layout's
 * progress bar and holds three bindable values, the headline text, a divider flag and a headline
 * model. Getters return the stored fields; the abstract setters leave storing and scheduling a
 * rebind to the concrete subclass. The static inflate and bind overloads all resolve to the
 * headline layout resource, with the non-deprecated ones supplying DataBindingUtil's default
 * component.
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
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.model.InviteMembersToListHeadlineModel;

public abstract class ViewholderItemAddMembersToShoppinglistHeadlineBinding extends ViewDataBinding {
  /**
   * Progress bar from the inflated layout; the subclass shows or hides it from the headline
   * model's showProgressSpinner field.
   */
  @NonNull
  public final ProgressBar progressViewprogressView;

  /**
   * Headline text; the subclass writes it straight to the title view, so null shows no text.
   */
  @Bindable
  protected String mAddMembersToListHeadline;

  /**
   * A Boolean object, so it may be null; the implementation unboxes null as false, which makes the
   * divider invisible.
   */
  @Bindable
  protected Boolean mAddMembersToListDividerEnabled;

  /**
   * Observable model; the implementation watches both the model itself and its showProgressSpinner
   * field.
   */
  @Bindable
  protected InviteMembersToListHeadlineModel mInviteMembersToListHeadlineModel;

  /**
   * The implementation passes 2 as the local field count, one slot for the model and one for its
   * spinner field.
   */
  protected ViewholderItemAddMembersToShoppinglistHeadlineBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ProgressBar progressViewprogressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressViewprogressView = progressViewprogressView;
  }

  /**
   * Implementations must store the text and request a rebind, or the title keeps its old value.
   */
  public abstract void setAddMembersToListHeadline(@Nullable String addMembersToListHeadline);

  @Nullable
  public String getAddMembersToListHeadline() {
    return mAddMembersToListHeadline;
  }

  /**
   * Implementations must store the flag and request a rebind so the divider visibility follows it.
   */
  public abstract void setAddMembersToListDividerEnabled(
      @Nullable Boolean addMembersToListDividerEnabled);

  @Nullable
  public Boolean getAddMembersToListDividerEnabled() {
    return mAddMembersToListDividerEnabled;
  }

  /**
   * Implementations also move the observer from the previous model to the new one.
   */
  public abstract void setInviteMembersToListHeadlineModel(
      @Nullable InviteMembersToListHeadlineModel inviteMembersToListHeadlineModel);

  @Nullable
  public InviteMembersToListHeadlineModel getInviteMembersToListHeadlineModel() {
    return mInviteMembersToListHeadlineModel;
  }

  @NonNull
  public static ViewholderItemAddMembersToShoppinglistHeadlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemAddMembersToShoppinglistHeadlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root it gets no
    // parent layout params.
    return ViewDataBinding.<ViewholderItemAddMembersToShoppinglistHeadlineBinding>inflateInternal(inflater, R.layout.viewholder_item_add_members_to_shoppinglist_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemAddMembersToShoppinglistHeadlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemAddMembersToShoppinglistHeadlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag leave the returned root view detached.
    return ViewDataBinding.<ViewholderItemAddMembersToShoppinglistHeadlineBinding>inflateInternal(inflater, R.layout.viewholder_item_add_members_to_shoppinglist_headline, null, false, component);
  }

  public static ViewholderItemAddMembersToShoppinglistHeadlineBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderItemAddMembersToShoppinglistHeadlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ViewholderItemAddMembersToShoppinglistHeadlineBinding)bind(component, view, R.layout.viewholder_item_add_members_to_shoppinglist_headline);
  }
}
