/*
 * Wraps the list_item_inspiration_page layout, a FrameLayout root holding one MTTextView, with no
 * data binding expressions. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds the text view by ID and builds the binding, or throws when the view is absent.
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

public final class ListItemInspirationPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTTextView itemInspirationPageTextView;

  private ListItemInspirationPageBinding(@NonNull FrameLayout rootView,
      @NonNull MTTextView itemInspirationPageTextView) {
    this.rootView = rootView;
    this.itemInspirationPageTextView = itemInspirationPageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInspirationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInspirationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent, which is what bind
    // needs. The root is added by hand below. parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_inspiration_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInspirationPageBinding bind(@NonNull View rootView) {
    int id;
    // A found view returns from inside the labeled block; breaking out falls through to the error
    // path with id still holding the ID that failed.
    missingId: {
      id = R.id.itemInspirationPageTextView;
      MTTextView itemInspirationPageTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemInspirationPageTextView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new ListItemInspirationPageBinding((FrameLayout) rootView, itemInspirationPageTextView
         );
    }
    // The resource name of the missing ID goes into the message to show which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
