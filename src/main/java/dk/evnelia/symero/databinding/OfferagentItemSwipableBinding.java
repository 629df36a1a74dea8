/*
 * Gives typed, final references to the offeragent_item_swipable layout, whose root is a
 * SwipeRevealLayout that is also exposed as offerAgentItemSwipeRevealLayout. Three children are
 * found by id: delete and edit button texts and a navigate-forward item view. Both inflate methods
 * end in bind, which builds an instance only when all three children are found, and otherwise
 * throws a NullPointerException that names the first missing id.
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

/**
 * A view binding class for the layout file
 * <code>offeragent_item_swipable.xml</code>
 */
@SuppressWarnings("all")
public final class OfferagentItemSwipableBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final MTTextView offerAgentDeleteButton;

  @NonNull
  public final MTTextView offerAgentEditButton;

  /**
   * Refers to the same object as the private root, so callers can reach the swipe layout through
   * this field or through getRoot.
   */
  @NonNull
  public final SwipeRevealLayout offerAgentItemSwipeRevealLayout;

  @NonNull
  public final MTNavigateForwardIconItemView offerAgentNavigateForwardItem;

  private OfferagentItemSwipableBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull MTTextView offerAgentDeleteButton, @NonNull MTTextView offerAgentEditButton,
      @NonNull SwipeRevealLayout offerAgentItemSwipeRevealLayout,
      @NonNull MTNavigateForwardIconItemView offerAgentNavigateForwardItem) {
    this.rootView = rootView;
    this.offerAgentDeleteButton = offerAgentDeleteButton;
    this.offerAgentEditButton = offerAgentEditButton;
    this.offerAgentItemSwipeRevealLayout = offerAgentItemSwipeRevealLayout;
    this.offerAgentNavigateForwardItem = offerAgentNavigateForwardItem;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferagentItemSwipableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferagentItemSwipableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offeragent_item_swipable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is delete button, edit button, navigate-forward item; only the first missing one
   * is reported. rootView must be a SwipeRevealLayout, or the casts throw ClassCastException
   * before any instance is built.
   */
  @NonNull
  public static OfferagentItemSwipableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.offerAgentDeleteButton;
      MTTextView offerAgentDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentDeleteButton == null) {
        break missingId;
      }

      id = R.id.offerAgentEditButton;
      MTTextView offerAgentEditButton = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditButton == null) {
        break missingId;
      }

      // Taken straight from rootView without an id lookup, so this step never sets id and never
      // takes the missing-view path.
      SwipeRevealLayout offerAgentItemSwipeRevealLayout = (SwipeRevealLayout) rootView;

      // id is reassigned here, so a failure in this lookup names offerAgentNavigateForwardItem and
      // not the edit button checked earlier.
      id = R.id.offerAgentNavigateForwardItem;
      MTNavigateForwardIconItemView offerAgentNavigateForwardItem =
          ViewBindings.findChildViewById(rootView, id);
      if (offerAgentNavigateForwardItem == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; rootView fills both the root and the
      // swipe layout field.
      return new OfferagentItemSwipableBinding((SwipeRevealLayout) rootView,
          offerAgentDeleteButton, offerAgentEditButton, offerAgentItemSwipeRevealLayout,
          offerAgentNavigateForwardItem);
    }
    // getResourceName gives the full package:id/entry name, so a missing delete button produces a
    // message ending in :id/offerAgentDeleteButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
