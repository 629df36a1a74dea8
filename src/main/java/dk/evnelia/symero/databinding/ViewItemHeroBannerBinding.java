/*
 * Binds the single-image hero-banner item. inflate creates the layout, and bind finds the one
 * required SimpleDraweeView by id under a LinearLayout root. If the view is absent, bind throws
 * NullPointerException with its resource name.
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

import com.facebook.drawee.view.SimpleDraweeView;

import dk.evnelia.symero.R;

public final class ViewItemHeroBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView heroBannerImageView;

  private ViewItemHeroBannerBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView heroBannerImageView) {
    this.rootView = rootView;
    this.heroBannerImageView = heroBannerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHeroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_item_hero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHeroBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure message names this id.
      id = R.id.heroBannerImageView;
      SimpleDraweeView heroBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewItemHeroBannerBinding((LinearLayout) rootView, heroBannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
