/*
 * Binds the favorites list item layout, whose only required child is a RecyclerView. inflate
 * creates the views and optionally attaches them. bind finds the RecyclerView under the root and
 * stores it with the root, or throws if it is missing.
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

public final class CustomersListItemFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  private CustomersListItemFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView favoritesRecyclerView) {
    this.rootView = rootView;
    this.favoritesRecyclerView = favoritesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomersListItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomersListItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params and returns the
    // layout root. That root is the view bind expects.
    View root = inflater.inflate(R.layout.customers_list_item_favorites, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomersListItemFavoritesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // There is a single lookup here, so a break always means favoritesRecyclerView was absent.
    missingId: {
      id = R.id.favoritesRecyclerView;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CustomersListItemFavoritesBinding((LinearLayout) rootView, favoritesRecyclerView);
    }
    // The resource name of the missing id is appended to the message, so the failure names the
    // view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
