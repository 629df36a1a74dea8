/*
 * Wraps the external-link selection layout, whose root is itself the ListView. inflate creates the
 * root detached, optionally adds it to the parent, and passes it to bind, which only null-checks
 * and casts.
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

public final class SelectExternalLinkListBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    @NonNull
    public final ListView selectExternalLinkList;

    private SelectExternalLinkListBinding(@NonNull ListView rootView,
        @NonNull ListView selectExternalLinkList) {
        this.rootView = rootView;
        this.selectExternalLinkList = selectExternalLinkList;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectExternalLinkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectExternalLinkListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the ListView itself. Adding it to the parent afterwards
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.select_external_link_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectExternalLinkListBinding bind(@NonNull View rootView) {
        // No child lookup happens here, so this is the only guard against a null view. A cast of
        // null would otherwise pass unnoticed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the list itself, so both fields refer to the same ListView. The cast throws
        // ClassCastException for any other root type.
        ListView selectExternalLinkList = (ListView) rootView;

        return new SelectExternalLinkListBinding((ListView) rootView, selectExternalLinkList);
    }
}
