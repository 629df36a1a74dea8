/*
 * Binds the fragment_offer_agent_edit_customers layout, whose FrameLayout root contains a
 * RecyclerView and a floating search text field. Both inflate overloads end in bind. bind finds
 * each view by id under the root and builds the binding, or stops at the first missing view and
 * throws a NullPointerException naming it.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField;

public final class FragmentOfferAgentEditCustomersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView offerAgentCustomersRecyclerView;

  @NonNull
  public final MTFloatingTextField offerAgentCustomersSearchBar;

  private FragmentOfferAgentEditCustomersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView offerAgentCustomersRecyclerView,
      @NonNull MTFloatingTextField offerAgentCustomersSearchBar) {
    this.rootView = rootView;
    this.offerAgentCustomersRecyclerView = offerAgentCustomersRecyclerView;
    this.offerAgentCustomersSearchBar = offerAgentCustomersSearchBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferAgentEditCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attaching off means the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferAgentEditCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; adding the view happens in the next step so
    // both cases share one inflation call.
    View root = inflater.inflate(R.layout.fragment_offer_agent_edit_customers, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferAgentEditCustomersBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is looked up before the search bar, so a layout missing both reports
    // offerAgentCustomersRecyclerView.
    missingId: {
      id = R.id.offerAgentCustomersRecyclerView;
      RecyclerView offerAgentCustomersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentCustomersRecyclerView == null) {
        break missingId;
      }

      id = R.id.offerAgentCustomersSearchBar;
      MTFloatingTextField offerAgentCustomersSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentCustomersSearchBar == null) {
        break missingId;
      }

      // Both lookups succeeded at this point, so neither field can be null; the root must be a
      // FrameLayout for the cast.
      return new FragmentOfferAgentEditCustomersBinding((FrameLayout) rootView,
          offerAgentCustomersRecyclerView, offerAgentCustomersSearchBar);
    }
    // The message carries the full resource name of the id that failed, for example
    // package:id/offerAgentCustomersSearchBar when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
