/*
 * Gives typed, final references to the ConstraintLayout root and five children of the
 * mt_dialog_advert_default layout: a dialog container, a content frame, a close button text, a
 * header container and a logo image. Both inflate methods inflate the layout and pass the result
 * to bind, which is also usable on a tree that is already inflated. bind finds each child by id in
 * a fixed order and builds an instance only when all five are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * A view binding class for the layout file
 * <code>mt_dialog_advert_default.xml</code>
 */
@SuppressWarnings("all")
public final class MtDialogAdvertDefaultBinding implements ViewBinding {
  /**
   * The whole inflated tree, returned by getRoot; it is a different object from dialogContainer,
   * which is found by id below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final MTTextView dialogToolbarCloseButton;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Private, so every instance comes from bind, after all five lookups have succeeded.
   */
  private MtDialogAdvertDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContainer, @NonNull FrameLayout dialogContent,
      @NonNull MTTextView dialogToolbarCloseButton, @NonNull LinearLayout headerContainer,
      @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.dialogContent = dialogContent;
    this.dialogToolbarCloseButton = dialogToolbarCloseButton;
    this.headerContainer = headerContainer;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtDialogAdvertDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtDialogAdvertDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; attachToRoot is false, so the inflated root
    // itself comes back for bind.
    View root = inflater.inflate(R.layout.mt_dialog_advert_default, parent, false);
    // Adds the root by hand, so when attachToParent is true parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return fails. If several ids are
   * missing, only the first in lookup order (dialogContainer, dialogContent,
   * dialogToolbarCloseButton, headerContainer, logoImageView) is reported.
   */
  @NonNull
  public static MtDialogAdvertDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, and leaves its id in id for
    // the error message.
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

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new MtDialogAdvertDefaultBinding((ConstraintLayout) rootView, dialogContainer,
          dialogContent, dialogToolbarCloseButton, headerContainer, logoImageView);
    }
    // For example, a layout without logoImageView fails here with a message that ends in
    // :id/logoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
