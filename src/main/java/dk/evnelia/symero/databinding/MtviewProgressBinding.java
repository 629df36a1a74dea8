/*
 * Gives typed, final references to the views of the mtview_progress layout: a text view and a
 * ProgressBar found by id, plus the LinearLayout root. The root appears twice, as the private root
 * and as progressViewContainer. The inflate methods inflate the layout and pass the root to bind.
 * bind checks only the two children, and if one is missing it throws a NullPointerException that
 * names it.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * A view binding class for the layout file
 * <code>mtview_progress.xml</code>
 */
@SuppressWarnings("all")
public final class MtviewProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView progressText;

  /**
   * The same object as the root, not a separate child; bind assigns rootView to both.
   */
  @NonNull
  public final LinearLayout progressViewContainer;

  @NonNull
  public final ProgressBar progressViewprogressView;

  private MtviewProgressBinding(@NonNull LinearLayout rootView, @NonNull MTTextView progressText,
      @NonNull LinearLayout progressViewContainer,
      @NonNull ProgressBar progressViewprogressView) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.progressViewContainer = progressViewContainer;
    this.progressViewprogressView = progressViewprogressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mtview_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups can fail, progressText first, so a layout that lacks both ids reports
   * progressText. rootView must be a LinearLayout for both casts to succeed.
   */
  @NonNull
  public static MtviewProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressText;
      MTTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Taken directly from rootView, with no lookup and no change to id, because this container
      // is the root itself; this step can fail only through the cast.
      LinearLayout progressViewContainer = (LinearLayout) rootView;

      // id is set again here, so a failure in this lookup reports progressViewprogressView rather
      // than progressText.
      id = R.id.progressViewprogressView;
      ProgressBar progressViewprogressView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewprogressView == null) {
        break missingId;
      }

      return new MtviewProgressBinding((LinearLayout) rootView, progressText, progressViewContainer,
          progressViewprogressView);
    }
    // The message names the resource as package:id/entry; for example, a missing bar gives a
    // message ending in :id/progressViewprogressView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
