/*
 * Binds a layout whose root is a single ProgressBar. inflate reads R.layout.view_progress and
 * passes the root to bind, which exposes that same ProgressBar through getRoot and through
 * progressViewprogressView.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.evnelia.symero.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * This is the same object as the root view, and no child lookup is done for it.
   */
  @NonNull
  public final ProgressBar progressViewprogressView;

  private ViewProgressBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressViewprogressView) {
    this.rootView = rootView;
    this.progressViewprogressView = progressViewprogressView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The ProgressBar is cast straight from the root, so a root that is not a ProgressBar throws
    // ClassCastException.
    ProgressBar progressViewprogressView = (ProgressBar) rootView;

    return new ViewProgressBinding((ProgressBar) rootView, progressViewprogressView);
  }
}
