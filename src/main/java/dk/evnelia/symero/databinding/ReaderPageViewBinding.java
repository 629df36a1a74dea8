/*
 * Binds the reader page layout, whose root is a PageView. inflate creates the root detached,
 * optionally adds it to the parent, and passes it to bind. bind looks up five required children in
 * a fixed order: two drawee backgrounds, a loading text, a page container and an overlay. The
 * first absent one ends the search, and its resource name goes into a NullPointerException.
 * Otherwise all five are wrapped with the root.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.reader.fullscreen.PageView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ReaderPageViewBinding implements ViewBinding {
    @NonNull
    private final PageView rootView;

    @NonNull
    public final SimpleDraweeView background;

    @NonNull
    public final SimpleDraweeView backgroundLarge;

    @NonNull
    public final MTTextView loadingText;

    @NonNull
    public final FrameLayout pageContainer;

    @NonNull
    public final FrameLayout pageOverlay;

    private ReaderPageViewBinding(@NonNull PageView rootView,
        @NonNull SimpleDraweeView background, @NonNull SimpleDraweeView backgroundLarge,
        @NonNull MTTextView loadingText, @NonNull FrameLayout pageContainer,
        @NonNull FrameLayout pageOverlay) {
        this.rootView = rootView;
        this.background = background;
        this.backgroundLarge = backgroundLarge;
        this.loadingText = loadingText;
        this.pageContainer = pageContainer;
        this.pageOverlay = pageOverlay;
    }

    @Override
    @NonNull
    public PageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderPageViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root. When attachToParent is true it is added
        // afterwards, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.reader_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderPageViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The check order decides which id is reported. If both background_large and
            // page_overlay are missing, the message names background_large because it is checked
            // first.
            id = R.id.background;
            SimpleDraweeView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.background_large;
            SimpleDraweeView backgroundLarge = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLarge == null) {
                break missingId;
            }

            id = R.id.loading_text;
            MTTextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.page_container;
            FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
            if (pageContainer == null) {
                break missingId;
            }

            id = R.id.page_overlay;
            FrameLayout pageOverlay = ViewBindings.findChildViewById(rootView, id);
            if (pageOverlay == null) {
                break missingId;
            }

            // The root is cast to PageView here, so a root of another type fails with
            // ClassCastException even when every child is present.
            return new ReaderPageViewBinding((PageView) rootView, background, backgroundLarge,
                loadingText, pageContainer, pageOverlay);
        }
        // Converts the id of the first missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
