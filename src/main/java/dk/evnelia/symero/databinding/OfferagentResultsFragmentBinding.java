/*
 * Inflates the offer-agent results layout into a detached root, optionally adds it to a parent,
 * then binds it. bind looks up three required children by id in a fixed order and wraps them
 * together with the root. The root FrameLayout is exposed twice, through getRoot and as
 * searchResultsContainer. If a child is missing, bind throws NullPointerException naming the first
 * absent id.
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
import dk.evnelia.symero.app.views.other.MTProgressView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class OfferagentResultsFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MTTextView offerAgentNoResults;

    @NonNull
    public final MTProgressView offerAgentResultsProgressView;

    @NonNull
    public final RecyclerView offerAgentResultsRecyclerview;

    @NonNull
    public final FrameLayout searchResultsContainer;

    private OfferagentResultsFragmentBinding(@NonNull FrameLayout rootView,
        @NonNull MTTextView offerAgentNoResults,
        @NonNull MTProgressView offerAgentResultsProgressView,
        @NonNull RecyclerView offerAgentResultsRecyclerview,
        @NonNull FrameLayout searchResultsContainer) {
        this.rootView = rootView;
        this.offerAgentNoResults = offerAgentNoResults;
        this.offerAgentResultsProgressView = offerAgentResultsProgressView;
        this.offerAgentResultsRecyclerview = offerAgentResultsRecyclerview;
        this.searchResultsContainer = searchResultsContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferagentResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfferagentResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the result is the layout's own root
        // and not the parent that attaching inflation would return.
        View root = inflater.inflate(R.layout.offeragent_results_fragment, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferagentResultsFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.offerAgentNoResults;
            // findChildViewById searches the root's descendants and yields null when the id is
            // absent, which triggers the break below.
            MTTextView offerAgentNoResults = ViewBindings.findChildViewById(rootView, id);
            if (offerAgentNoResults == null) {
                break missingId;
            }

            id = R.id.offerAgentResultsProgressView;
            MTProgressView offerAgentResultsProgressView = ViewBindings.findChildViewById(rootView, id);
            if (offerAgentResultsProgressView == null) {
                break missingId;
            }

            id = R.id.offerAgentResultsRecyclerview;
            RecyclerView offerAgentResultsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (offerAgentResultsRecyclerview == null) {
                break missingId;
            }

            // The root doubles as the container field. The cast throws ClassCastException if the
            // layout root is not a FrameLayout.
            FrameLayout searchResultsContainer = (FrameLayout) rootView;

            return new OfferagentResultsFragmentBinding((FrameLayout) rootView, offerAgentNoResults,
                offerAgentResultsProgressView, offerAgentResultsRecyclerview,
                searchResultsContainer);
        }
        // getResourceName turns the numeric id into its package:type/name text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
