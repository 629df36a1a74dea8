/*
 * Binds the carousel list item layout to typed fields. inflate builds the view tree from the
 * layout resource, attaches it to a parent if asked, and passes the root to bind. bind looks up
 * the RecyclerView and the spacer view above it, and fails fast if either is absent. The finished
 * object holds the root and both children in final fields, so callers reach them without further
 * lookups.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;

public final class CustomersListItemCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final View carouselRecyclerViewSpaceAbove;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * both children exist.
   */
  private CustomersListItemCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carouselRecyclerView,
      @NonNull View carouselRecyclerViewSpaceAbove) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.carouselRecyclerViewSpaceAbove = carouselRecyclerViewSpaceAbove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomersListItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from a container, and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomersListItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params. It still returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.customers_list_item_carousel, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomersListItemCarouselBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.carouselRecyclerView;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.carouselRecyclerViewSpaceAbove;
      View carouselRecyclerViewSpaceAbove = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerViewSpaceAbove == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomersListItemCarouselBinding((LinearLayout) rootView, carouselRecyclerView,
          carouselRecyclerViewSpaceAbove);
    }
    // Reached only through a break. If the RecyclerView is found but the spacer is not, id is
    // carouselRecyclerViewSpaceAbove, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
