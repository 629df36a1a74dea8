/*
 * Binds the shoppinglist_add_to_list_item layout, a FrameLayout root with one MTTextView child
 * exposed as text1. bind fails with NullPointerException when the child is missing, and with
 * ClassCastException when the root is not a FrameLayout.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ShoppinglistAddToListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTTextView text1;

  private ShoppinglistAddToListItemBinding(@NonNull FrameLayout rootView,
      @NonNull MTTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppinglistAddToListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppinglistAddToListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shoppinglist_add_to_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppinglistAddToListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from the platform's android.R rather than the app's R, so a missing view is
      // reported as android:id/text1.
      id = android.R.id.text1;
      MTTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root cast happens only after text1 is found, so a missing child is reported before a
      // wrong root type.
      return new ShoppinglistAddToListItemBinding((FrameLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
