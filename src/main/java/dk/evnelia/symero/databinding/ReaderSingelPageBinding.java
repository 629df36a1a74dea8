/*
 * Binds the single-page reader layout, whose root is a ZoomView wrapping a LinearLayout page
 * container. inflate creates the root detached, optionally adds it to the parent, and passes it to
 * bind. bind requires page_container and throws NullPointerException naming that id if it is
 * missing. The root is exposed both through getRoot and as zoomview.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.reader.fullscreen.ZoomView;

public final class ReaderSingelPageBinding implements ViewBinding {
    @NonNull
    private final ZoomView rootView;

    @NonNull
    public final LinearLayout pageContainer;

    @NonNull
    public final ZoomView zoomview;

    private ReaderSingelPageBinding(@NonNull ZoomView rootView,
        @NonNull LinearLayout pageContainer, @NonNull ZoomView zoomview) {
        this.rootView = rootView;
        this.pageContainer = pageContainer;
        this.zoomview = zoomview;
    }

    @Override
    @NonNull
    public ZoomView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderSingelPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderSingelPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own root is returned. It is added to the parent only
        // when asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.reader_singel_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderSingelPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.page_container;
            // The single required child. A null result means the layout has no page_container.
            LinearLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
            if (pageContainer == null) {
                break missingId;
            }

            // The zoom view is the root itself. The cast throws ClassCastException if the root is
            // another type.
            ZoomView zoomview = (ZoomView) rootView;

            return new ReaderSingelPageBinding((ZoomView) rootView, pageContainer, zoomview);
        }
        // Turns the missing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
