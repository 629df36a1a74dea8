/*
 * Binds a layout whose root is itself a TextView. bind checks the view for null, then uses that
 * same view both as the root and as text1. No child lookup is done, so it cannot fail with a
 * missing-id error.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.evnelia.symero.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that the TextView root, not the parent, reaches bind. Attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // This check is the only failure path other than a ClassCastException from the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root instead of searching by id, so text1 and getRoot return the same object.
    TextView text1 = (TextView) rootView;

    return new ItemBinding((TextView) rootView, text1);
  }
}
