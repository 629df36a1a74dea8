/*
 * Inflates the fragment_profile_change_password layout and binds nine child views under a
 * FrameLayout root: two error message views, three password input fields, a forgot-password text,
 * a submit text, a progress view and a scroll view. Every instance is built through bind, reached
 * directly or from either inflate overload, which looks up each view by id in a fixed order and
 * stops at the first one not found. On success the public final fields give direct access with no
 * further lookups; on failure a NullPointerException names the missing resource. The binding holds
 * no other state, so one instance serves the whole life of the inflated view.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.message.MTErrorMessageView;
import dk.evnelia.symero.app.views.other.MTProgressView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentProfileChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTErrorMessageView changePasswordCurrentPasswordErrorMessageView;

  @NonNull
  public final TextInputEditText changePasswordCurrentPasswordField;

  @NonNull
  public final MTTextView changePasswordForgotPassword;

  @NonNull
  public final MTErrorMessageView changePasswordNewPasswordErrorMessageView;

  @NonNull
  public final TextInputEditText changePasswordNewPasswordField;

  @NonNull
  public final TextInputEditText changePasswordNewPasswordRepeatField;

  @NonNull
  public final MTProgressView changePasswordProgress;

  @NonNull
  public final MTTextView changePasswordSubmit;

  @NonNull
  public final ScrollView profileChangePasswordScrollView;

  private FragmentProfileChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull MTErrorMessageView changePasswordCurrentPasswordErrorMessageView,
      @NonNull TextInputEditText changePasswordCurrentPasswordField,
      @NonNull MTTextView changePasswordForgotPassword,
      @NonNull MTErrorMessageView changePasswordNewPasswordErrorMessageView,
      @NonNull TextInputEditText changePasswordNewPasswordField,
      @NonNull TextInputEditText changePasswordNewPasswordRepeatField,
      @NonNull MTProgressView changePasswordProgress, @NonNull MTTextView changePasswordSubmit,
      @NonNull ScrollView profileChangePasswordScrollView) {
    this.rootView = rootView;
    this.changePasswordCurrentPasswordErrorMessageView = changePasswordCurrentPasswordErrorMessageView;
    this.changePasswordCurrentPasswordField = changePasswordCurrentPasswordField;
    this.changePasswordForgotPassword = changePasswordForgotPassword;
    this.changePasswordNewPasswordErrorMessageView = changePasswordNewPasswordErrorMessageView;
    this.changePasswordNewPasswordField = changePasswordNewPasswordField;
    this.changePasswordNewPasswordRepeatField = changePasswordNewPasswordRepeatField;
    this.changePasswordProgress = changePasswordProgress;
    this.changePasswordSubmit = changePasswordSubmit;
    this.profileChangePasswordScrollView = profileChangePasswordScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed into bind, not the ScrollView, so the caller installs the
    // whole layout.
    return rootView;
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can build layout params suited to it; the
    // attaching happens below instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order below, each setting id first; a break leaves id at the
    // first missing view, so if both the forgot-password text and the submit text are absent, the
    // message names changePasswordForgotPassword.
    missingId: {
      id = R.id.changePasswordCurrentPasswordErrorMessageView;
      MTErrorMessageView changePasswordCurrentPasswordErrorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrentPasswordErrorMessageView == null) {
        break missingId;
      }

      id = R.id.changePasswordCurrentPasswordField;
      TextInputEditText changePasswordCurrentPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrentPasswordField == null) {
        break missingId;
      }

      id = R.id.changePasswordForgotPassword;
      MTTextView changePasswordForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordForgotPassword == null) {
        break missingId;
      }

      id = R.id.changePasswordNewPasswordErrorMessageView;
      MTErrorMessageView changePasswordNewPasswordErrorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPasswordErrorMessageView == null) {
        break missingId;
      }

      id = R.id.changePasswordNewPasswordField;
      TextInputEditText changePasswordNewPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPasswordField == null) {
        break missingId;
      }

      id = R.id.changePasswordNewPasswordRepeatField;
      TextInputEditText changePasswordNewPasswordRepeatField = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPasswordRepeatField == null) {
        break missingId;
      }

      id = R.id.changePasswordProgress;
      MTProgressView changePasswordProgress = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgress == null) {
        break missingId;
      }

      id = R.id.changePasswordSubmit;
      MTTextView changePasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSubmit == null) {
        break missingId;
      }

      id = R.id.profileChangePasswordScrollView;
      // findChildViewById skips rootView itself, so the scroll view must be a descendant, distinct
      // from the FrameLayout root cast below.
      ScrollView profileChangePasswordScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePasswordScrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type (three
      // TextInputEditText, two MTErrorMessageView, two MTTextView), so swapping two of them still
      // compiles but binds the wrong views.
      return new FragmentProfileChangePasswordBinding((FrameLayout) rootView,
          changePasswordCurrentPasswordErrorMessageView, changePasswordCurrentPasswordField,
          changePasswordForgotPassword, changePasswordNewPasswordErrorMessageView,
          changePasswordNewPasswordField, changePasswordNewPasswordRepeatField, changePasswordProgress,
          changePasswordSubmit, profileChangePasswordScrollView);
    }
    // getResourceName gives the qualified resource name of the failed id; the exception is thrown
    // instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
