/*
 * Binds the add-to-list swipe menu button, whose layout has a LinearLayout root and exposes no
 * child views by id. inflate reads R.layout.view_swipe_menu_button_add_to_list and hands the root
 * to bind, which checks it for null and casts it.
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

public final class ViewSwipeMenuButtonAddToListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSwipeMenuButtonAddToListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeMenuButtonAddToListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeMenuButtonAddToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_swipe_menu_button_add_to_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeMenuButtonAddToListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewSwipeMenuButtonAddToListBinding((LinearLayout) rootView);
  }
}
