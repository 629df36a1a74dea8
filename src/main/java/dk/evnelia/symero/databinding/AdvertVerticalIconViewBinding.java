/*
 * Gives typed access to the views of the advert_vertical_icon_view layout: inflate builds the tree
 * from that layout and passes its root to bind, which finds the two MTTextView children by ID and
 * wraps them together with the root. The root LinearLayout also serves as btnIconText, so that
 * field and getRoot return the same object.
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

public final class AdvertVerticalIconViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView btnIcon;

  @NonNull
  public final LinearLayout btnIconText;

  @NonNull
  public final MTTextView btnText;

  private AdvertVerticalIconViewBinding(@NonNull LinearLayout rootView, @NonNull MTTextView btnIcon,
      @NonNull LinearLayout btnIconText, @NonNull MTTextView btnText) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.btnIconText = btnIconText;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertVerticalIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertVerticalIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent supply layout params, and the call returns
    // the layout's own root rather than the parent. Attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.advert_vertical_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertVerticalIconViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_icon;
      MTTextView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      // Taken from the root instead of from a lookup, so rootView must be a LinearLayout or this
      // cast throws ClassCastException.
      LinearLayout btnIconText = (LinearLayout) rootView;

      id = R.id.btn_text;
      MTTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      return new AdvertVerticalIconViewBinding((LinearLayout) rootView, btnIcon, btnIconText,
          btnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
