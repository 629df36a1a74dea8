/*
 * Gives typed, final references to the FrameLayout root of the mt_dialog_default layout and three
 * children found by id: a ConstraintLayout container, a FrameLayout for content and a close button
 * text. The inflate methods inflate the layout and hand the root to bind, which builds an instance
 * only when all three children are found, and otherwise throws a NullPointerException that names
 * the first missing id.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * A view binding class for the layout file
 * <code>mt_dialog_default.xml</code>
 */
@SuppressWarnings("all")
public final class MtDialogDefaultBinding implements ViewBinding {
  /**
   * The inflated tree itself; unlike dialogContent, it is not looked up by id, and getRoot returns
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final MTTextView dialogToolbarCloseButton;

  private MtDialogDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout dialogContainer, @NonNull FrameLayout dialogContent,
      @NonNull MTTextView dialogToolbarCloseButton) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.dialogContent = dialogContent;
    this.dialogToolbarCloseButton = dialogToolbarCloseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root, not parent, so bind gets the
    // view it expects; parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.mt_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast in the return throws ClassCastException. Lookups
   * run in the order dialogContainer, dialogContent, dialogToolbarCloseButton, and the first
   * failure stops the rest.
   */
  @NonNull
  public static MtDialogDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialogContainer;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      FrameLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogToolbarCloseButton;
      MTTextView dialogToolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolbarCloseButton == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out of the block.
      return new MtDialogDefaultBinding((FrameLayout) rootView, dialogContainer, dialogContent,
          dialogToolbarCloseButton);
    }
    // The id left in id is the one that failed, and getResourceName expands it to a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
