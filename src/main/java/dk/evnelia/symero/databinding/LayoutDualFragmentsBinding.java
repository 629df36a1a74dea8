/*
 * Holds the views of the split layout with its primary and secondary fragment containers. inflate
 * creates the layout and passes its root to bind. bind finds four required children by id and
 * throws an exception naming the first one that is missing. The root must be a FrameLayout,
 * because bind casts it.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;

public final class LayoutDualFragmentsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentPrimaryContainer;

    @NonNull
    public final FrameLayout fragmentSecondaryContainer;

    @NonNull
    public final LinearLayout fragmentSplitableConstraintLayout;

    /**
     * The divider is held as a plain View, so any view type carrying that id is accepted.
     */
    @NonNull
    public final View fragmentSplitableDivider;

    private LayoutDualFragmentsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentPrimaryContainer,
            @NonNull FrameLayout fragmentSecondaryContainer,
            @NonNull LinearLayout fragmentSplitableConstraintLayout,
            @NonNull View fragmentSplitableDivider) {
        this.rootView = rootView;
        this.fragmentPrimaryContainer = fragmentPrimaryContainer;
        this.fragmentSecondaryContainer = fragmentSecondaryContainer;
        this.fragmentSplitableConstraintLayout = fragmentSplitableConstraintLayout;
        this.fragmentSplitableDivider = fragmentSplitableDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDualFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDualFragmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true; asking to attach with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_dual_fragments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDualFragmentsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A missing view breaks out of this block with id set to its id; a normal finish returns
        // from inside the block instead.
        missingId: {
            id = R.id.fragmentPrimaryContainer;
            FrameLayout fragmentPrimaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPrimaryContainer == null) {
                break missingId;
            }

            id = R.id.fragmentSecondaryContainer;
            FrameLayout fragmentSecondaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSecondaryContainer == null) {
                break missingId;
            }

            id = R.id.fragmentSplitableConstraintLayout;
            LinearLayout fragmentSplitableConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSplitableConstraintLayout == null) {
                break missingId;
            }

            id = R.id.fragmentSplitableDivider;
            View fragmentSplitableDivider = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSplitableDivider == null) {
                break missingId;
            }

            // Reached only when all four children were found; the root is cast to FrameLayout,
            // which throws ClassCastException for any other root type.
            return new LayoutDualFragmentsBinding((FrameLayout) rootView, fragmentPrimaryContainer,
                    fragmentSecondaryContainer, fragmentSplitableConstraintLayout,
                    fragmentSplitableDivider);
        }
        // The exception message carries the resource name of the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
