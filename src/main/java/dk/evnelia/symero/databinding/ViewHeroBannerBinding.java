/*
 * Inflates the hero banner layout, finds its list LinearLayout and its HorizontalScrollView by id,
 * and holds both with the FrameLayout root. Both inflate overloads end in bind, which throws if
 * either view is absent.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;

public final class ViewHeroBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout heroBannerList;

  @NonNull
  public final HorizontalScrollView heroBannerScrollView;

  private ViewHeroBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout heroBannerList, @NonNull HorizontalScrollView heroBannerScrollView) {
    this.rootView = rootView;
    this.heroBannerList = heroBannerList;
    this.heroBannerScrollView = heroBannerScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but still passes parent for layout params; attaching happens
    // below only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_hero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeroBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view.
    missingId: {
      id = R.id.heroBannerList;
      LinearLayout heroBannerList = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerList == null) {
        break missingId;
      }

      id = R.id.heroBannerScrollView;
      HorizontalScrollView heroBannerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerScrollView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ViewHeroBannerBinding((FrameLayout) rootView, heroBannerList, heroBannerScrollView);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
