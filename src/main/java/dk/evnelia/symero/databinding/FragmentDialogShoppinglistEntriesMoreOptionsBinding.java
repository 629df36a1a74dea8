/*
 * Holds direct references to the views of the shopping-list entries more-options dialog layout,
 * whose root is a LinearLayout. inflate creates the layout and passes its root to bind. bind looks
 * up the eleven child views by id (five LinearLayouts, five MTTextViews and a plain View) and
 * stops at the first missing one with its resource name in the error. The resulting object only
 * exposes those views as final fields.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * Every field is non-null, because bind calls the constructor only after all eleven lookups have
 * succeeded.
 */
public final class FragmentDialogShoppinglistEntriesMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteAllEntriesButton;

  @NonNull
  public final MTTextView deleteAllEntriesText;

  @NonNull
  public final LinearLayout deleteCrossedOutEntries;

  @NonNull
  public final MTTextView deleteCrossedOutEntriesText;

  @NonNull
  public final LinearLayout editListButton;

  @NonNull
  public final MTTextView editListText;

  @NonNull
  public final LinearLayout shareListLayout;

  @NonNull
  public final MTTextView shareListText;

  @NonNull
  public final LinearLayout viewMembersButton;

  @NonNull
  public final MTTextView viewMembersButtonText;

  @NonNull
  public final View viewMembersDivider;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentDialogShoppinglistEntriesMoreOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteAllEntriesButton, @NonNull MTTextView deleteAllEntriesText,
      @NonNull LinearLayout deleteCrossedOutEntries,
      @NonNull MTTextView deleteCrossedOutEntriesText, @NonNull LinearLayout editListButton,
      @NonNull MTTextView editListText, @NonNull LinearLayout shareListLayout,
      @NonNull MTTextView shareListText, @NonNull LinearLayout viewMembersButton,
      @NonNull MTTextView viewMembersButtonText, @NonNull View viewMembersDivider) {
    this.rootView = rootView;
    this.deleteAllEntriesButton = deleteAllEntriesButton;
    this.deleteAllEntriesText = deleteAllEntriesText;
    this.deleteCrossedOutEntries = deleteCrossedOutEntries;
    this.deleteCrossedOutEntriesText = deleteCrossedOutEntriesText;
    this.editListButton = editListButton;
    this.editListText = editListText;
    this.shareListLayout = shareListLayout;
    this.shareListText = shareListText;
    this.viewMembersButton = viewMembersButton;
    this.viewMembersButtonText = viewMembersButtonText;
    this.viewMembersDivider = viewMembersDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is stored separately from the child fields and is typed as LinearLayout to match
    // the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentDialogShoppinglistEntriesMoreOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShoppinglistEntriesMoreOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand. The parent is still used
    // for layout params, but it must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_shoppinglist_entries_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShoppinglistEntriesMoreOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still naming the view that was not found.
    missingId: {
      id = R.id.deleteAllEntriesButton;
      // findChildViewById searches the descendants of rootView for the id and returns null if none
      // matches.
      LinearLayout deleteAllEntriesButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllEntriesButton == null) {
        break missingId;
      }

      id = R.id.deleteAllEntriesText;
      MTTextView deleteAllEntriesText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllEntriesText == null) {
        break missingId;
      }

      id = R.id.deleteCrossedOutEntries;
      LinearLayout deleteCrossedOutEntries = ViewBindings.findChildViewById(rootView, id);
      if (deleteCrossedOutEntries == null) {
        break missingId;
      }

      id = R.id.deleteCrossedOutEntriesText;
      MTTextView deleteCrossedOutEntriesText = ViewBindings.findChildViewById(rootView, id);
      if (deleteCrossedOutEntriesText == null) {
        break missingId;
      }

      id = R.id.editListButton;
      LinearLayout editListButton = ViewBindings.findChildViewById(rootView, id);
      if (editListButton == null) {
        break missingId;
      }

      id = R.id.editListText;
      MTTextView editListText = ViewBindings.findChildViewById(rootView, id);
      if (editListText == null) {
        break missingId;
      }

      id = R.id.shareListLayout;
      LinearLayout shareListLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareListLayout == null) {
        break missingId;
      }

      id = R.id.shareListText;
      MTTextView shareListText = ViewBindings.findChildViewById(rootView, id);
      if (shareListText == null) {
        break missingId;
      }

      id = R.id.viewMembersButton;
      LinearLayout viewMembersButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMembersButton == null) {
        break missingId;
      }

      id = R.id.viewMembersButtonText;
      MTTextView viewMembersButtonText = ViewBindings.findChildViewById(rootView, id);
      if (viewMembersButtonText == null) {
        break missingId;
      }

      id = R.id.viewMembersDivider;
      View viewMembersDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMembersDivider == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new FragmentDialogShoppinglistEntriesMoreOptionsBinding((LinearLayout) rootView,
          deleteAllEntriesButton, deleteAllEntriesText, deleteCrossedOutEntries,
          deleteCrossedOutEntriesText, editListButton, editListText, shareListLayout, shareListText,
          viewMembersButton, viewMembersButtonText, viewMembersDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
