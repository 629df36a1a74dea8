/*
 * Holds the views of the shopping-list content layout under a LinearLayout root: a text field for
 * adding entries, a swipe-refresh container and the list of entries. Both inflate paths end in
 * bind, which requires all three views and reports the first one it cannot find.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.edittext.MTAddTextInputView;

public final class LayoutShoppinglistsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTAddTextInputView addEntryTextField;

  @NonNull
  public final SwipeRefreshLayout entriesSwipeRefreshLayout;

  @NonNull
  public final RecyclerView shoppingListsContentRecyclerView;

  private LayoutShoppinglistsContentBinding(@NonNull LinearLayout rootView,
      @NonNull MTAddTextInputView addEntryTextField,
      @NonNull SwipeRefreshLayout entriesSwipeRefreshLayout,
      @NonNull RecyclerView shoppingListsContentRecyclerView) {
    this.rootView = rootView;
    this.addEntryTextField = addEntryTextField;
    this.entriesSwipeRefreshLayout = entriesSwipeRefreshLayout;
    this.shoppingListsContentRecyclerView = shoppingListsContentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppinglistsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppinglistsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflation so bind always receives the layout's root; a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_shoppinglists_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppinglistsContentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Lookups run in field order, so if both the swipe layout and the recycler view are missing,
    // the exception names entriesSwipeRefreshLayout.
    missingId: {
      id = R.id.addEntryTextField;
      MTAddTextInputView addEntryTextField = ViewBindings.findChildViewById(rootView, id);
      if (addEntryTextField == null) {
        break missingId;
      }

      id = R.id.entriesSwipeRefreshLayout;
      SwipeRefreshLayout entriesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (entriesSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.shoppingListsContentRecyclerView;
      // findChildViewById searches the descendants of rootView, so the recycler view may sit
      // inside the swipe-refresh layout.
      RecyclerView shoppingListsContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListsContentRecyclerView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutShoppinglistsContentBinding((LinearLayout) rootView, addEntryTextField,
          entriesSwipeRefreshLayout, shoppingListsContentRecyclerView);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
