/*
 * Holds the views of the customers layout and builds itself in one of two ways. inflate creates
 * the layout and hands its root to bind. bind looks up five required child views by id and stops
 * at the first one missing, throwing an exception that names that view's resource. The root must
 * be a FrameLayout, because bind casts it.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField;
import dk.evnelia.symero.app.views.button.MTFloatingActionButton;

public final class LayoutCustomersBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView customersFilterRecyclerview;

    @NonNull
    public final RecyclerView customersRecyclerview;

    @NonNull
    public final MTFloatingActionButton mtFloatingActionButton;

    @NonNull
    public final MTFloatingTextField mtFloatingTextField;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    private LayoutCustomersBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView customersFilterRecyclerview,
            @NonNull RecyclerView customersRecyclerview,
            @NonNull MTFloatingActionButton mtFloatingActionButton,
            @NonNull MTFloatingTextField mtFloatingTextField,
            @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.customersFilterRecyclerview = customersFilterRecyclerview;
        this.customersRecyclerview = customersRecyclerview;
        this.mtFloatingActionButton = mtFloatingActionButton;
        this.mtFloatingTextField = mtFloatingTextField;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the root is added to parent below only when
        // attachToParent is true, and with a null parent that call throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_customers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomersBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block with id holding the missing view's id, so
        // the code after the block runs only on failure.
        missingId: {
            id = R.id.customersFilterRecyclerview;
            RecyclerView customersFilterRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (customersFilterRecyclerview == null) {
                break missingId;
            }

            id = R.id.customersRecyclerview;
            RecyclerView customersRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (customersRecyclerview == null) {
                break missingId;
            }

            id = R.id.mtFloatingActionButton;
            MTFloatingActionButton mtFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (mtFloatingActionButton == null) {
                break missingId;
            }

            id = R.id.mtFloatingTextField;
            MTFloatingTextField mtFloatingTextField = ViewBindings.findChildViewById(rootView, id);
            if (mtFloatingTextField == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            // Reached only when all five views were found; a root that is not a FrameLayout throws
            // ClassCastException here.
            return new LayoutCustomersBinding((FrameLayout) rootView, customersFilterRecyclerview,
                    customersRecyclerview, mtFloatingActionButton, mtFloatingTextField,
                    swipeContainer);
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
