/*
 * Binds the create-offer-agent swipe menu button, a LinearLayout root that exposes no child views
 * by id. Both inflate overloads read R.layout.view_swipe_menu_button_create_offeragent and end in
 * bind, which rejects a null view and casts any other.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.evnelia.symero.R;

public final class ViewSwipeMenuButtonCreateOfferagentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSwipeMenuButtonCreateOfferagentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeMenuButtonCreateOfferagentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeMenuButtonCreateOfferagentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. It must be non-null if attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_swipe_menu_button_create_offeragent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeMenuButtonCreateOfferagentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewSwipeMenuButtonCreateOfferagentBinding((LinearLayout) rootView);
  }
}
