/*
 * Binds the fragment_offer_agent_edit_brands layout: a FrameLayout root holding a floating search
 * text field and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up both
 * views by id and returns a binding only if both exist. Otherwise it throws with the resource name
 * of the id that is missing.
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

public final class FragmentOfferAgentEditBrandsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTFloatingTextField offerAgentEditBrandsFloatingSearchBar;

  @NonNull
  public final RecyclerView offerAgentEditBrandsRecyclerview;

  private FragmentOfferAgentEditBrandsBinding(@NonNull FrameLayout rootView,
      @NonNull MTFloatingTextField offerAgentEditBrandsFloatingSearchBar,
      @NonNull RecyclerView offerAgentEditBrandsRecyclerview) {
    this.rootView = rootView;
    this.offerAgentEditBrandsFloatingSearchBar = offerAgentEditBrandsFloatingSearchBar;
    this.offerAgentEditBrandsRecyclerview = offerAgentEditBrandsRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferAgentEditBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferAgentEditBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attaching off and added afterwards, so parent can supply layout
    // parameters even when attaching is declined.
    View root = inflater.inflate(R.layout.fragment_offer_agent_edit_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferAgentEditBrandsBinding bind(@NonNull View rootView) {
    int id;
    // The search bar is checked first, so if both views are absent the exception names
    // offerAgentEditBrandsFloatingSearchBar.
    missingId: {
      id = R.id.offerAgentEditBrandsFloatingSearchBar;
      MTFloatingTextField offerAgentEditBrandsFloatingSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditBrandsFloatingSearchBar == null) {
        break missingId;
      }

      id = R.id.offerAgentEditBrandsRecyclerview;
      RecyclerView offerAgentEditBrandsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditBrandsRecyclerview == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout's root element is a FrameLayout.
      return new FragmentOfferAgentEditBrandsBinding((FrameLayout) rootView,
          offerAgentEditBrandsFloatingSearchBar, offerAgentEditBrandsRecyclerview);
    }
    // id still holds the failed lookup because it was declared before the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
