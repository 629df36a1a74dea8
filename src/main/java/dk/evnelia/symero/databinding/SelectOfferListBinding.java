/*
 * Wraps the offer selection layout, whose root is itself the ListView. inflate creates the root
 * detached, optionally adds it to the parent, and passes it to bind, which only null-checks and
 * casts.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.evnelia.symero.R;

public final class SelectOfferListBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    @NonNull
    public final ListView selectOfferList;

    private SelectOfferListBinding(@NonNull ListView rootView, @NonNull ListView selectOfferList) {
        this.rootView = rootView;
        this.selectOfferList = selectOfferList;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectOfferListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectOfferListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the ListView itself. It is added to the parent only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.select_offer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectOfferListBinding bind(@NonNull View rootView) {
        // No child lookup follows, so this check alone rejects a null view that the cast would
        // otherwise let through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the list, so getRoot and selectOfferList return the same object. The cast
        // throws ClassCastException for any other root type.
        ListView selectOfferList = (ListView) rootView;

        return new SelectOfferListBinding((ListView) rootView, selectOfferList);
    }
}
