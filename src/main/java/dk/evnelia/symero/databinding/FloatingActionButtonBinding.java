/*
 * Gives typed access to the floating_action_button layout, a LinearLayout root that holds one
 * MTTextView. Both inflate overloads pass the inflated view to bind, which looks up the text view
 * and builds the binding. floatingActionButtonContainer and getRoot both return the root view
 * itself, not a separate child.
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

public final class FloatingActionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView floatingActionButton;

  /**
   * Holds the same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout floatingActionButtonContainer;

  private FloatingActionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MTTextView floatingActionButton,
      @NonNull LinearLayout floatingActionButtonContainer) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.floatingActionButtonContainer = floatingActionButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root. The parent is added
    // to afterwards and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.floating_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingActionButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Only the text view is checked here, so the error path can only ever name
    // R.id.floatingActionButton.
    missingId: {
      id = R.id.floatingActionButton;
      MTTextView floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The container is the root itself, so both this cast and the one in the constructor call
      // need the root to be a LinearLayout.
      LinearLayout floatingActionButtonContainer = (LinearLayout) rootView;

      return new FloatingActionButtonBinding((LinearLayout) rootView, floatingActionButton,
          floatingActionButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
