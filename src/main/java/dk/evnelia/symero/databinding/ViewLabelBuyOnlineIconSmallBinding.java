/*
 * Wraps the small buy-online label, whose root is a single MTTextView with no child views to
 * resolve. inflate reads R.layout.view_label_buy_online_icon_small and hands the root to bind,
 * which only checks it for null and casts it.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ViewLabelBuyOnlineIconSmallBinding implements ViewBinding {
  @NonNull
  private final MTTextView rootView;

  private ViewLabelBuyOnlineIconSmallBinding(@NonNull MTTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MTTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelBuyOnlineIconSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelBuyOnlineIconSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached separately, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_label_buy_online_icon_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelBuyOnlineIconSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an MTTextView.
    return new ViewLabelBuyOnlineIconSmallBinding((MTTextView) rootView);
  }
}
