/*
 * Wraps the root FrameLayout of the loading-more list item, which has no child views to look up.
 * inflate creates the root detached, optionally adds it to the parent, and hands it to bind.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.evnelia.symero.R;

public final class SearchResultsListItemLoadingMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private SearchResultsListItemLoadingMoreBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultsListItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultsListItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the item's root. It is added to the
        // parent afterwards only when asked.
        View root = inflater.inflate(R.layout.search_results_list_item_loading_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultsListItemLoadingMoreBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would stop a null root. A cast of null succeeds, so
        // without this check the binding would hold null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a FrameLayout.
        return new SearchResultsListItemLoadingMoreBinding((FrameLayout) rootView);
    }
}
