/*
 * Typed holder for the plain dropdown spinner layout: a ConstraintLayout root with an arrow text
 * view, a reselectable spinner and a text view named as a container. inflate produces the views
 * and always finishes in bind, which looks them up in order. bind returns a holder only when all
 * three are present; otherwise it throws with the missing id's resource name.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.other.MTSpinnerReselectable;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ViewDropdownSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTTextView spinnerDropDownArrowView;

  @NonNull
  public final MTSpinnerReselectable spinnerDropDownView;

  @NonNull
  public final MTTextView viewDropDownSpinnerContainer;

  private ViewDropdownSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTTextView spinnerDropDownArrowView,
      @NonNull MTSpinnerReselectable spinnerDropDownView,
      @NonNull MTTextView viewDropDownSpinnerContainer) {
    this.rootView = rootView;
    this.spinnerDropDownArrowView = spinnerDropDownArrowView;
    this.spinnerDropDownView = spinnerDropDownView;
    this.viewDropDownSpinnerContainer = viewDropDownSpinnerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_dropdown_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor while id still holds the failed lookup.
    // For example, if only the spinner is absent, id is R.id.spinnerDropDownView and the message
    // names it.
    missingId: {
      id = R.id.spinnerDropDownArrowView;
      MTTextView spinnerDropDownArrowView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownArrowView == null) {
        break missingId;
      }

      id = R.id.spinnerDropDownView;
      MTSpinnerReselectable spinnerDropDownView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownView == null) {
        break missingId;
      }

      id = R.id.viewDropDownSpinnerContainer;
      MTTextView viewDropDownSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewDropDownSpinnerContainer == null) {
        break missingId;
      }

      // The root is taken as given and cast, so a root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new ViewDropdownSpinnerBinding((ConstraintLayout) rootView, spinnerDropDownArrowView,
          spinnerDropDownView, viewDropDownSpinnerContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
