/*
 * Gives typed access to the views of the advert_buy_online_circular_icon_view layout, whose root
 * must be a FrameLayout. inflate() builds the layout and hands its root to bind(), which finds the
 * LinearLayout and the two MTTextView children by id and stores them in public final fields.
 * getRoot() returns the root itself.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class AdvertBuyOnlineCircularIconViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout btnCircular;

  public final MTTextView btnCircularIcon;

  public final MTTextView btnCircularText;

  private AdvertBuyOnlineCircularIconViewBinding(FrameLayout rootView,
      LinearLayout btnCircular, MTTextView btnCircularIcon,
      MTTextView btnCircularText) {
    this.rootView = rootView;
    this.btnCircular = btnCircular;
    this.btnCircularIcon = btnCircularIcon;
    this.btnCircularText = btnCircularText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AdvertBuyOnlineCircularIconViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that inflate returns the layout's own root
   * rather than parent, which bind() needs. Parent is still passed so the root's layout params can
   * be resolved. When attachToParent is true, parent must be non-null, or addView throws.
   */
  public static AdvertBuyOnlineCircularIconViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advert_buy_online_circular_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdvertBuyOnlineCircularIconViewBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_circular;
      LinearLayout btnCircular = ViewBindings.findChildViewById(rootView, id);
      if (btnCircular == null) {
        break missingId;
      }

      id = R.id.btn_circular_icon;
      MTTextView btnCircularIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnCircularIcon == null) {
        break missingId;
      }

      id = R.id.btn_circular_text;
      MTTextView btnCircularText = ViewBindings.findChildViewById(rootView, id);
      if (btnCircularText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new AdvertBuyOnlineCircularIconViewBinding((FrameLayout) rootView, btnCircular,
          btnCircularIcon, btnCircularText);
    }
    // Reached only through a break, with id still holding the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
