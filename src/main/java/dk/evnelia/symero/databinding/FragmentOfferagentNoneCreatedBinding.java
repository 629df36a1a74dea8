/*
 * Inflates the fragment_offeragent_none_created layout and wraps its FrameLayout root with typed
 * references to a text view and a progress spinner. Both inflate overloads end in bind, which
 * finds both views by id and fails fast with a NullPointerException naming the missing id. A
 * returned binding therefore has every field set, and getRoot gives the caller the view to
 * install.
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
import dk.evnelia.symero.app.views.other.MTProgressSpinner;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentOfferagentNoneCreatedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTTextView offeragentOnboardingCreateOfferagent;

  @NonNull
  public final MTProgressSpinner offeragentsLoadingProgress;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private FragmentOfferagentNoneCreatedBinding(@NonNull FrameLayout rootView,
      @NonNull MTTextView offeragentOnboardingCreateOfferagent,
      @NonNull MTProgressSpinner offeragentsLoadingProgress) {
    this.rootView = rootView;
    this.offeragentOnboardingCreateOfferagent = offeragentOnboardingCreateOfferagent;
    this.offeragentsLoadingProgress = offeragentsLoadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferagentNoneCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferagentNoneCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built for it; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_offeragent_none_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOfferagentNoneCreatedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so when both views are absent
    // the exception names offeragentOnboardingCreateOfferagent.
    missingId: {
      id = R.id.offeragentOnboardingCreateOfferagent;
      MTTextView offeragentOnboardingCreateOfferagent = ViewBindings.findChildViewById(rootView, id);
      if (offeragentOnboardingCreateOfferagent == null) {
        break missingId;
      }

      id = R.id.offeragentsLoadingProgress;
      MTProgressSpinner offeragentsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (offeragentsLoadingProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentOfferagentNoneCreatedBinding((FrameLayout) rootView,
          offeragentOnboardingCreateOfferagent, offeragentsLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
