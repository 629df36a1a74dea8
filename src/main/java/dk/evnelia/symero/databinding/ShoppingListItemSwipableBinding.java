/*
 * Binds the shopping_list_item_swipable layout, whose root is a SwipeRevealLayout, to typed fields
 * for a delete button, an edit button and a forward-navigation item. Either inflate overload
 * builds the tree and passes it to bind. bind finds the three children by id and throws
 * NullPointerException naming the first one missing. Otherwise it returns an instance whose fields
 * never change.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.helper.lists.item.SwipeRevealLayout;
import dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ShoppingListItemSwipableBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * The same object as rootView, exposed publicly because rootView is private. Both come from
   * casts of the one root view.
   */
  @NonNull
  public final SwipeRevealLayout ShoppingListSwipeRevealLayout;

  @NonNull
  public final MTTextView shoppingListDeleteButton;

  @NonNull
  public final MTTextView shoppingListEditButton;

  @NonNull
  public final MTNavigateForwardIconItemView shoppingListNavigateForwardItem;

  private ShoppingListItemSwipableBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull SwipeRevealLayout ShoppingListSwipeRevealLayout,
      @NonNull MTTextView shoppingListDeleteButton, @NonNull MTTextView shoppingListEditButton,
      @NonNull MTNavigateForwardIconItemView shoppingListNavigateForwardItem) {
    this.rootView = rootView;
    this.ShoppingListSwipeRevealLayout = ShoppingListSwipeRevealLayout;
    this.shoppingListDeleteButton = shoppingListDeleteButton;
    this.shoppingListEditButton = shoppingListEditButton;
    this.shoppingListNavigateForwardItem = shoppingListNavigateForwardItem;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListItemSwipableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListItemSwipableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item root and not parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.shopping_list_item_swipable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListItemSwipableBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with ClassCastException before any child is looked up.
    SwipeRevealLayout ShoppingListSwipeRevealLayout = (SwipeRevealLayout) rootView;

    int id;
    // Each id assignment comes before its lookup, so breaking out of this block leaves id pointing
    // at the missing view. For example, if only the edit button is absent, the delete button is
    // found first and id holds R.id.shoppingListEditButton when the break occurs.
    missingId: {
      id = R.id.shoppingListDeleteButton;
      MTTextView shoppingListDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListDeleteButton == null) {
        break missingId;
      }

      id = R.id.shoppingListEditButton;
      MTTextView shoppingListEditButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListEditButton == null) {
        break missingId;
      }

      id = R.id.shoppingListNavigateForwardItem;
      MTNavigateForwardIconItemView shoppingListNavigateForwardItem =
          ViewBindings.findChildViewById(rootView, id);
      if (shoppingListNavigateForwardItem == null) {
        break missingId;
      }

      return new ShoppingListItemSwipableBinding((SwipeRevealLayout) rootView,
          ShoppingListSwipeRevealLayout, shoppingListDeleteButton, shoppingListEditButton,
          shoppingListNavigateForwardItem);
    }
    // Reached only by a break. getResourceName gives the readable name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
