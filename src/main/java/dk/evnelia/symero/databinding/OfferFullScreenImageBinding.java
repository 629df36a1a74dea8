/*
 * Gives typed, final references to the offer_full_screen_image layout: the FrameLayout root, which
 * is also exposed as fullscreenImageParentContainer, a close button text, a zoom view and an image
 * view found by id. The inflate methods inflate the layout and pass the root to bind. bind builds
 * an instance only when all three children are found, and otherwise throws a NullPointerException
 * that names the first missing id.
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

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.other.MTSimpleDraweeView;
import dk.evnelia.symero.app.views.other.MTZoomView;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * A view binding class for the layout file
 * <code>offer_full_screen_image.xml</code>
 */
@SuppressWarnings("all")
public final class OfferFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTTextView closeImageBtn;

  /**
   * Refers to the same object as the root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final FrameLayout fullscreenImageParentContainer;

  @NonNull
  public final MTZoomView offerFullScreenZoomView;

  @NonNull
  public final MTSimpleDraweeView offerImage;

  private OfferFullScreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull MTTextView closeImageBtn,
      @NonNull FrameLayout fullscreenImageParentContainer,
      @NonNull MTZoomView offerFullScreenZoomView, @NonNull MTSimpleDraweeView offerImage) {
    this.rootView = rootView;
    this.closeImageBtn = closeImageBtn;
    this.fullscreenImageParentContainer = fullscreenImageParentContainer;
    this.offerFullScreenZoomView = offerFullScreenZoomView;
    this.offerImage = offerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferFullScreenImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Looks up close_image_btn, then offer_full_screen_zoom_view, then offer_image, and stops at
    // the first one that is missing. rootView must be a FrameLayout, because it is cast both for
    // this container and for the root.
    missingId: {
      id = R.id.close_image_btn;
      MTTextView closeImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeImageBtn == null) {
        break missingId;
      }

      // The root already is this container, so it needs no lookup and cannot trigger the
      // missing-view error; only a wrong root type makes this line fail.
      FrameLayout fullscreenImageParentContainer = (FrameLayout) rootView;

      id = R.id.offer_full_screen_zoom_view;
      MTZoomView offerFullScreenZoomView = ViewBindings.findChildViewById(rootView, id);
      if (offerFullScreenZoomView == null) {
        break missingId;
      }

      id = R.id.offer_image;
      MTSimpleDraweeView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      // Passes rootView twice, as the root and as the container, so getRoot and
      // fullscreenImageParentContainer return the same view.
      return new OfferFullScreenImageBinding((FrameLayout) rootView, closeImageBtn,
          fullscreenImageParentContainer, offerFullScreenZoomView, offerImage);
    }
    // id holds the last id tried, which is the one that failed, so a missing offer_image gives a
    // message ending in :id/offer_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
