/*
 * Binds the feed hero-banner item: a LinearLayout root with a required container LinearLayout and
 * title text view. bind checks the container first, then the title. If a view is not found, it
 * throws NullPointerException naming the first one missing.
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
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ViewItemFeedAdvertsHeroBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedHeroBannerContainer;

  @NonNull
  public final MTTextView feedHeroBannerTitle;

  private ViewItemFeedAdvertsHeroBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedHeroBannerContainer, @NonNull MTTextView feedHeroBannerTitle) {
    this.rootView = rootView;
    this.feedHeroBannerContainer = feedHeroBannerContainer;
    this.feedHeroBannerTitle = feedHeroBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFeedAdvertsHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFeedAdvertsHeroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching happens below on request, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_item_feed_adverts_hero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFeedAdvertsHeroBannerBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so a break carries the id of the view that was not
    // found.
    missingId: {
      id = R.id.feedHeroBannerContainer;
      LinearLayout feedHeroBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedHeroBannerContainer == null) {
        break missingId;
      }

      id = R.id.feedHeroBannerTitle;
      MTTextView feedHeroBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedHeroBannerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewItemFeedAdvertsHeroBannerBinding((LinearLayout) rootView,
          feedHeroBannerContainer, feedHeroBannerTitle);
    }
    // Resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
