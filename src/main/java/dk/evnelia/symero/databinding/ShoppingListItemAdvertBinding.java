/*
 * Binds the views of the shopping_list_item_advert layout to typed fields, so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree from the layout and
 * pass it to bind. bind casts the root to SwipeRevealLayout and looks up nine required descendants
 * by id. It then either builds an instance holding all of them or throws when any one is absent.
 * Instances come only from bind, and their fields do not change after construction.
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
import dk.evnelia.symero.app.views.textview.MTPriceTextView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ShoppingListItemAdvertBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root view once for this field
   * and again for rootView. Code can use either one.
   */
  @NonNull
  public final SwipeRevealLayout ShoppingListItemSwipeRevealLayout;

  @NonNull
  public final MTTextView shoppingListAdvertCustomerName;

  @NonNull
  public final MTPriceTextView shoppingListAdvertPrice;

  @NonNull
  public final MTTextView shoppingListAdvertReadButton;

  @NonNull
  public final MTTextView shoppingListAdvertTitle;

  @NonNull
  public final MTTextView shoppingListAdvertValidToDate;

  @NonNull
  public final ConstraintLayout shoppingListItem;

  @NonNull
  public final MTTextView shoppingListItemDeleteButton;

  @NonNull
  public final MTTextView shoppingListItemEditButton;

  @NonNull
  public final View shoppingListTextItemCheckedLine;

  /**
   * The constructor is private, so every instance comes from bind and all its fields are non-null
   * views found in one tree.
   */
  private ShoppingListItemAdvertBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull SwipeRevealLayout ShoppingListItemSwipeRevealLayout,
      @NonNull MTTextView shoppingListAdvertCustomerName,
      @NonNull MTPriceTextView shoppingListAdvertPrice,
      @NonNull MTTextView shoppingListAdvertReadButton,
      @NonNull MTTextView shoppingListAdvertTitle,
      @NonNull MTTextView shoppingListAdvertValidToDate,
      @NonNull ConstraintLayout shoppingListItem,
      @NonNull MTTextView shoppingListItemDeleteButton,
      @NonNull MTTextView shoppingListItemEditButton,
      @NonNull View shoppingListTextItemCheckedLine) {
    this.rootView = rootView;
    this.ShoppingListItemSwipeRevealLayout = ShoppingListItemSwipeRevealLayout;
    this.shoppingListAdvertCustomerName = shoppingListAdvertCustomerName;
    this.shoppingListAdvertPrice = shoppingListAdvertPrice;
    this.shoppingListAdvertReadButton = shoppingListAdvertReadButton;
    this.shoppingListAdvertTitle = shoppingListAdvertTitle;
    this.shoppingListAdvertValidToDate = shoppingListAdvertValidToDate;
    this.shoppingListItem = shoppingListItem;
    this.shoppingListItemDeleteButton = shoppingListItemDeleteButton;
    this.shoppingListItemEditButton = shoppingListItemEditButton;
    this.shoppingListTextItemCheckedLine = shoppingListTextItemCheckedLine;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListItemAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The inflater then builds layout params for
    // that parent but returns the inflated root rather than the parent, and attaching is done by
    // hand. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.shopping_list_item_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListItemAdvertBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a SwipeRevealLayout fails with
    // ClassCastException even if every child exists.
    SwipeRevealLayout ShoppingListItemSwipeRevealLayout = (SwipeRevealLayout) rootView;

    // id is set before each lookup, so when a break leaves the labelled block it still names the
    // view that was not found. Lookups run in a fixed order and the first missing one wins: if
    // both price and title are absent, only the price id is reported.
    int id;
    missingId: {
      id = R.id.shoppingListAdvertCustomerName;
      MTTextView shoppingListAdvertCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListAdvertCustomerName == null) {
        break missingId;
      }

      id = R.id.shoppingListAdvertPrice;
      // findChildViewById is generic, so its result is cast to MTPriceTextView on assignment. A
      // view with this id but of another type throws ClassCastException here instead of returning
      // null.
      MTPriceTextView shoppingListAdvertPrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListAdvertPrice == null) {
        break missingId;
      }

      id = R.id.shoppingListAdvertReadButton;
      MTTextView shoppingListAdvertReadButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListAdvertReadButton == null) {
        break missingId;
      }

      id = R.id.shoppingListAdvertTitle;
      MTTextView shoppingListAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListAdvertTitle == null) {
        break missingId;
      }

      id = R.id.shoppingListAdvertValidToDate;
      MTTextView shoppingListAdvertValidToDate = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListAdvertValidToDate == null) {
        break missingId;
      }

      id = R.id.shoppingListItem;
      ConstraintLayout shoppingListItem = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListItem == null) {
        break missingId;
      }

      id = R.id.shoppingListItemDeleteButton;
      MTTextView shoppingListItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.shoppingListItemEditButton;
      MTTextView shoppingListItemEditButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListItemEditButton == null) {
        break missingId;
      }

      id = R.id.shoppingListTextItemCheckedLine;
      View shoppingListTextItemCheckedLine = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListTextItemCheckedLine == null) {
        break missingId;
      }

      return new ShoppingListItemAdvertBinding((SwipeRevealLayout) rootView,
          ShoppingListItemSwipeRevealLayout, shoppingListAdvertCustomerName,
          shoppingListAdvertPrice, shoppingListAdvertReadButton, shoppingListAdvertTitle,
          shoppingListAdvertValidToDate, shoppingListItem, shoppingListItemDeleteButton,
          shoppingListItemEditButton, shoppingListTextItemCheckedLine);
    }
    // getResourceName turns the int id into its package:type/entry form. A missing price view
    // therefore gives a message ending in id/shoppingListAdvertPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
