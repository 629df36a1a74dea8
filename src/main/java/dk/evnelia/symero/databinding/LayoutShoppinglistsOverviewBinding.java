/*
 * Holds the views of the shopping-lists overview layout: a LinearLayout root, an inner
 * LinearLayout, the overview RecyclerView, two MTTextViews used as a create button and a
 * navigate-forward icon, and a SwipeRefreshLayout. inflate always inflates unattached and only
 * then adds the root to the parent if asked, so bind sees the layout's own root. bind resolves the
 * five children in order and throws on the first missing one, so every public field of an existing
 * binding holds a view.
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
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class LayoutShoppinglistsOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shoppingListLinearLayout;

  @NonNull
  public final RecyclerView shoppingListsOverviewRecyclerView;

  @NonNull
  public final MTTextView shoppinglistsCreateButton;

  @NonNull
  public final MTTextView shoppinglistsItemNavigateForwardIcon;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private LayoutShoppinglistsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shoppingListLinearLayout,
      @NonNull RecyclerView shoppingListsOverviewRecyclerView,
      @NonNull MTTextView shoppinglistsCreateButton,
      @NonNull MTTextView shoppinglistsItemNavigateForwardIcon,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.shoppingListLinearLayout = shoppingListLinearLayout;
    this.shoppingListsOverviewRecyclerView = shoppingListsOverviewRecyclerView;
    this.shoppinglistsCreateButton = shoppinglistsCreateButton;
    this.shoppinglistsItemNavigateForwardIcon = shoppinglistsItemNavigateForwardIcon;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppinglistsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppinglistsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_shoppinglists_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppinglistsOverviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // The order of lookups decides which id is named when several are missing: a layout lacking
    // both the create button and swipeToRefresh reports shoppinglistsCreateButton.
    missingId: {
      id = R.id.shoppingListLinearLayout;
      LinearLayout shoppingListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListLinearLayout == null) {
        break missingId;
      }

      id = R.id.shoppingListsOverviewRecyclerView;
      RecyclerView shoppingListsOverviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListsOverviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.shoppinglistsCreateButton;
      // findChildViewById casts without checking, so a view of another class under this id would
      // fail at this assignment with ClassCastException.
      MTTextView shoppinglistsCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppinglistsCreateButton == null) {
        break missingId;
      }

      id = R.id.shoppinglistsItemNavigateForwardIcon;
      MTTextView shoppinglistsItemNavigateForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoppinglistsItemNavigateForwardIcon == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new LayoutShoppinglistsOverviewBinding((LinearLayout) rootView,
          shoppingListLinearLayout, shoppingListsOverviewRecyclerView, shoppinglistsCreateButton,
          shoppinglistsItemNavigateForwardIcon, swipeToRefresh);
    }
    // getResourceName gives the package:type/entry form of the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
