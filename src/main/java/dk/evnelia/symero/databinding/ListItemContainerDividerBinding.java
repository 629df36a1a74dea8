/*
 * Wraps the divider row layout, whose only bound view is its LinearLayout root, so it exposes
 * nothing beyond getRoot.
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

public final class ListItemContainerDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemContainerDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContainerDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContainerDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind receives the divider itself; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_container_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContainerDividerBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named exception before the cast; a root that is not a
    // LinearLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemContainerDividerBinding((LinearLayout) rootView);
  }
}
