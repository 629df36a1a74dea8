/*
 * Holds typed references to the eight required views of the login layout under a FrameLayout root.
 * Those are two text fields with a password layout, an error message view, a progress view and
 * three MTTextView actions. Both inflate overloads inflate R.layout.fragment_login and hand the
 * root to bind. Bind resolves every view by id in a fixed order and refuses to build an instance
 * if any is missing. The public final fields are how callers reach the views afterwards.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.edittext.MTEmailInputEditText;
import dk.evnelia.symero.app.views.message.MTErrorMessageView;
import dk.evnelia.symero.app.views.other.MTProgressView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTTextView loginButton;

  @NonNull
  public final MTTextView loginCreateProfile;

  @NonNull
  public final MTErrorMessageView loginErrorMessageView;

  @NonNull
  public final MTEmailInputEditText loginFieldEmail;

  /**
   * Uses the Material TextInputEditText class directly, unlike the email field, so app-specific
   * behaviour of MTEmailInputEditText does not apply to the password.
   */
  @NonNull
  public final TextInputEditText loginFieldPassword;

  /**
   * Bound by its own id as a separate required view, not reached through loginFieldPassword.
   */
  @NonNull
  public final TextInputLayout loginFieldPasswordLayout;

  @NonNull
  public final MTTextView loginForgotPassword;

  @NonNull
  public final MTProgressView loginProgressView;

  /**
   * Private; instances come only from bind, after all eight views were found.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull MTTextView loginButton,
      @NonNull MTTextView loginCreateProfile,
      @NonNull MTErrorMessageView loginErrorMessageView,
      @NonNull MTEmailInputEditText loginFieldEmail,
      @NonNull TextInputEditText loginFieldPassword,
      @NonNull TextInputLayout loginFieldPasswordLayout, @NonNull MTTextView loginForgotPassword,
      @NonNull MTProgressView loginProgressView) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginCreateProfile = loginCreateProfile;
    this.loginErrorMessageView = loginErrorMessageView;
    this.loginFieldEmail = loginFieldEmail;
    this.loginFieldPassword = loginFieldPassword;
    this.loginFieldPasswordLayout = loginFieldPasswordLayout;
    this.loginForgotPassword = loginForgotPassword;
    this.loginProgressView = loginProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so XML layout params on the root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then adding the root by hand, keeps one code path for both
    // cases; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds all eight lookups; each break leaves id set to the view that was not
    // found, so the single throw below can report it.
    missingId: {
      id = R.id.loginButton;
      MTTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginCreateProfile;
      MTTextView loginCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (loginCreateProfile == null) {
        break missingId;
      }

      id = R.id.loginErrorMessageView;
      MTErrorMessageView loginErrorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorMessageView == null) {
        break missingId;
      }

      id = R.id.loginFieldEmail;
      MTEmailInputEditText loginFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldEmail == null) {
        break missingId;
      }

      id = R.id.loginFieldPassword;
      TextInputEditText loginFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldPassword == null) {
        break missingId;
      }

      // The layout also needs a view with this id; its absence stops binding even if the password
      // field itself was found.
      id = R.id.loginFieldPasswordLayout;
      TextInputLayout loginFieldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.loginForgotPassword;
      MTTextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.loginProgressView;
      MTProgressView loginProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; with another root type this throws ClassCastException
      // instead of the missing-view error.
      return new FragmentLoginBinding((FrameLayout) rootView, loginButton, loginCreateProfile,
          loginErrorMessageView, loginFieldEmail, loginFieldPassword, loginFieldPasswordLayout,
          loginForgotPassword, loginProgressView);
    }
    // Converts the numeric id to its resource name of the form package:id/name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
