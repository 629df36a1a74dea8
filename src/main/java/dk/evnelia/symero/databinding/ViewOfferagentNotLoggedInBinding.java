/*
 * Binds the not-logged-in offer agent screen, exposing its create-profile and log-in buttons under
 * a FrameLayout root. inflate reads R.layout.view_offeragent_not_logged_in and passes the root to
 * bind, which looks up both buttons by id. Both buttons are required, and a missing one raises a
 * NullPointerException that names it.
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

public final class ViewOfferagentNotLoggedInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTTextView offeragentOnboardingCreateProfileButton;

  @NonNull
  public final MTTextView offeragentOnboardingLogInButton;

  private ViewOfferagentNotLoggedInBinding(@NonNull FrameLayout rootView,
      @NonNull MTTextView offeragentOnboardingCreateProfileButton,
      @NonNull MTTextView offeragentOnboardingLogInButton) {
    this.rootView = rootView;
    this.offeragentOnboardingCreateProfileButton = offeragentOnboardingCreateProfileButton;
    this.offeragentOnboardingLogInButton = offeragentOnboardingLogInButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferagentNotLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferagentNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps parent's layout params while bind works
    // on the new root; parent cannot be null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_offeragent_not_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferagentNotLoggedInBinding bind(@NonNull View rootView) {
    int id;
    // The create-profile button is checked first, so if both buttons are absent the error names
    // its id.
    missingId: {
      id = R.id.offeragentOnboardingCreateProfileButton;
      MTTextView offeragentOnboardingCreateProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (offeragentOnboardingCreateProfileButton == null) {
        break missingId;
      }

      id = R.id.offeragentOnboardingLogInButton;
      MTTextView offeragentOnboardingLogInButton = ViewBindings.findChildViewById(rootView, id);
      if (offeragentOnboardingLogInButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up here as
      // ClassCastException.
      return new ViewOfferagentNotLoggedInBinding((FrameLayout) rootView,
          offeragentOnboardingCreateProfileButton, offeragentOnboardingLogInButton);
    }
    // id still holds the id of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
