/*
 * Binds the checkable list row layout to typed fields: inflate loads the layout, and bind looks up
 * each required child by id and builds an immutable holder, failing with NullPointerException that
 * names the first child not found. The root LinearLayout also serves as the container field, so
 * callers reach the check mark, the main text and listItemOprionalValueText without repeated
 * lookups.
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
import dk.evnelia.symero.app.views.list.CheckMarkView;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * Instances are made only by bind, which has already checked every field for null.
 */
public final class ListItemCheckableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckMarkView listItemCheckableCheckMark;

  @NonNull
  public final LinearLayout listItemCheckableContainer;

  @NonNull
  public final MTTextView listItemCheckableText;

  @NonNull
  public final MTTextView listItemOprionalValueText;

  private ListItemCheckableBinding(@NonNull LinearLayout rootView,
      @NonNull CheckMarkView listItemCheckableCheckMark,
      @NonNull LinearLayout listItemCheckableContainer, @NonNull MTTextView listItemCheckableText,
      @NonNull MTTextView listItemOprionalValueText) {
    this.rootView = rootView;
    this.listItemCheckableCheckMark = listItemCheckableCheckMark;
    this.listItemCheckableContainer = listItemCheckableContainer;
    this.listItemCheckableText = listItemCheckableText;
    this.listItemOprionalValueText = listItemOprionalValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind receives the inflated
    // row itself rather than the parent; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was being searched.
    missingId: {
      id = R.id.listItemCheckableCheckMark;
      CheckMarkView listItemCheckableCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (listItemCheckableCheckMark == null) {
        break missingId;
      }

      // The container is the root view itself, cast rather than looked up; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout listItemCheckableContainer = (LinearLayout) rootView;

      id = R.id.listItemCheckableText;
      MTTextView listItemCheckableText = ViewBindings.findChildViewById(rootView, id);
      if (listItemCheckableText == null) {
        break missingId;
      }

      id = R.id.listItemOprionalValueText;
      MTTextView listItemOprionalValueText = ViewBindings.findChildViewById(rootView, id);
      if (listItemOprionalValueText == null) {
        break missingId;
      }

      return new ListItemCheckableBinding((LinearLayout) rootView, listItemCheckableCheckMark,
          listItemCheckableContainer, listItemCheckableText, listItemOprionalValueText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
