/*
 * Binds the shopping_list_item_text layout: a SwipeRevealLayout root holding a ConstraintLayout
 * item, a checked line view, delete and edit buttons, and a title. bind looks up the five
 * descendants by id in a fixed order and casts the root for the swipe layout field. It builds the
 * instance only when all are present. Any absent view ends the labelled block and becomes a
 * NullPointerException naming its id. The inflate overloads only create the tree and hand it to
 * bind.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.helper.lists.item.SwipeRevealLayout;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ShoppingListItemTextBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout shoppingListItem;

  @NonNull
  public final View shoppingListTextItemCheckedLine;

  @NonNull
  public final MTTextView shoppingListTextItemDeleteButton;

  @NonNull
  public final MTTextView shoppingListTextItemEditButton;

  /**
   * Holds the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final SwipeRevealLayout shoppingListTextItemSwipeRevealLayout;

  @NonNull
  public final MTTextView shoppingListTextItemTitle;

  private ShoppingListItemTextBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout shoppingListItem, @NonNull View shoppingListTextItemCheckedLine,
      @NonNull MTTextView shoppingListTextItemDeleteButton,
      @NonNull MTTextView shoppingListTextItemEditButton,
      @NonNull SwipeRevealLayout shoppingListTextItemSwipeRevealLayout,
      @NonNull MTTextView shoppingListTextItemTitle) {
    this.rootView = rootView;
    this.shoppingListItem = shoppingListItem;
    this.shoppingListTextItemCheckedLine = shoppingListTextItemCheckedLine;
    this.shoppingListTextItemDeleteButton = shoppingListTextItemDeleteButton;
    this.shoppingListTextItemEditButton = shoppingListTextItemEditButton;
    this.shoppingListTextItemSwipeRevealLayout = shoppingListTextItemSwipeRevealLayout;
    this.shoppingListTextItemTitle = shoppingListTextItemTitle;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // still returning the inflated root. addView then attaches it when asked.
    View root = inflater.inflate(R.layout.shopping_list_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListItemTextBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the code after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.shoppingListItem;
      ConstraintLayout shoppingListItem = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListItem == null) {
        break missingId;
      }

      id = R.id.shoppingListTextItemCheckedLine;
      // Typed as plain View, so a view of any type with this id is accepted.
      View shoppingListTextItemCheckedLine = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListTextItemCheckedLine == null) {
        break missingId;
      }

      id = R.id.shoppingListTextItemDeleteButton;
      MTTextView shoppingListTextItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListTextItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.shoppingListTextItemEditButton;
      MTTextView shoppingListTextItemEditButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListTextItemEditButton == null) {
        break missingId;
      }

      // Unlike the other fields, this is the root itself, taken by cast rather than by id. It sits
      // between lookups, so the four missing-view checks before it can throw first. With a root
      // that is not a SwipeRevealLayout, ClassCastException comes only once those four pass.
      SwipeRevealLayout shoppingListTextItemSwipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.shoppingListTextItemTitle;
      MTTextView shoppingListTextItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListTextItemTitle == null) {
        break missingId;
      }

      return new ShoppingListItemTextBinding((SwipeRevealLayout) rootView, shoppingListItem,
          shoppingListTextItemCheckedLine, shoppingListTextItemDeleteButton,
          shoppingListTextItemEditButton, shoppingListTextItemSwipeRevealLayout,
          shoppingListTextItemTitle);
    }
    // For example, if only the title is missing, the first four lookups and the cast succeed. id
    // still holds R.id.shoppingListTextItemTitle, and the message ends in
    // id/shoppingListTextItemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
