/*
 * Binds the toolbar_common layout, whose ConstraintLayout root holds a home button image, a right
 * button with its background and text, and a title. bind finds the five children by id in a fixed
 * order. Only when all exist does it cast the root for the toolbar field and build the instance.
 * The first missing child becomes a NullPointerException naming its id.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ToolbarCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final MTTextView rightButton;

  @NonNull
  public final FrameLayout rightButtonBackground;

  @NonNull
  public final MTTextView rightButtonText;

  @NonNull
  public final MTTextView title;

  /**
   * The root view itself, reached by cast. It is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private ToolbarCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeButton,
      @NonNull MTTextView rightButton, @NonNull FrameLayout rightButtonBackground,
      @NonNull MTTextView rightButtonText, @NonNull MTTextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.homeButton = homeButton;
    this.rightButton = rightButton;
    this.rightButtonBackground = rightButtonBackground;
    this.rightButtonText = rightButtonText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the following addView,
    // so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.toolbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so after a break it identifies the view that was absent.
    int id;
    missingId: {
      id = R.id.home_button;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      // rightButton, rightButtonBackground and rightButtonText are three separate required views,
      // each checked on its own.
      id = R.id.right_button;
      MTTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_button_background;
      FrameLayout rightButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonBackground == null) {
        break missingId;
      }

      id = R.id.right_button_text;
      MTTextView rightButtonText = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonText == null) {
        break missingId;
      }

      id = R.id.title;
      MTTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast runs after all lookups succeed. With a missing child, the NullPointerException
      // is thrown before a wrong root type could cause ClassCastException.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new ToolbarCommonBinding((ConstraintLayout) rootView, homeButton, rightButton,
          rightButtonBackground, rightButtonText, title, toolbar);
    }
    // For example, a layout without the title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
