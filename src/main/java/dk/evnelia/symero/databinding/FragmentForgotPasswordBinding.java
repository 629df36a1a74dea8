/*
 * Holds typed references to the six required views of the forgot-password layout under a
 * FrameLayout root. Those are the title, the email field, the error message view, the progress
 * view and two MTTextView actions. The inflate overloads inflate R.layout.fragment_forgot_password
 * and pass the root to bind. Bind finds each view by id and throws if any is absent, so a returned
 * instance has every field set. Callers read the views from the public final fields and attach the
 * hierarchy through getRoot.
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
import dk.evnelia.symero.app.views.edittext.MTEmailInputEditText;
import dk.evnelia.symero.app.views.message.MTErrorMessageView;
import dk.evnelia.symero.app.views.other.MTProgressView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTTextView forgotPasswordButton;

  @NonNull
  public final MTTextView forgotPasswordCreateProfileButton;

  @NonNull
  public final MTEmailInputEditText forgotPasswordEmail;

  @NonNull
  public final MTErrorMessageView forgotPasswordErrorMessageView;

  @NonNull
  public final MTProgressView forgotPasswordProgress;

  @NonNull
  public final MTTextView forgotPasswordTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentForgotPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull MTTextView forgotPasswordButton,
      @NonNull MTTextView forgotPasswordCreateProfileButton,
      @NonNull MTEmailInputEditText forgotPasswordEmail,
      @NonNull MTErrorMessageView forgotPasswordErrorMessageView,
      @NonNull MTProgressView forgotPasswordProgress, @NonNull MTTextView forgotPasswordTitle) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.forgotPasswordCreateProfileButton = forgotPasswordCreateProfileButton;
    this.forgotPasswordEmail = forgotPasswordEmail;
    this.forgotPasswordErrorMessageView = forgotPasswordErrorMessageView;
    this.forgotPasswordProgress = forgotPasswordProgress;
    this.forgotPasswordTitle = forgotPasswordTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate step, which calls
    // addView on parent and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and leave the block on the first null, with id still holding that
    // view's id. If forgotPasswordEmail is absent, the first two lookups succeed, the third fails,
    // and the message names forgotPasswordEmail.
    missingId: {
      id = R.id.forgotPasswordButton;
      MTTextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordCreateProfileButton;
      MTTextView forgotPasswordCreateProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordCreateProfileButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmail;
      // findChildViewById is generic and takes its type from the assignment; a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      MTEmailInputEditText forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.forgotPasswordErrorMessageView;
      MTErrorMessageView forgotPasswordErrorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordErrorMessageView == null) {
        break missingId;
      }

      id = R.id.forgotPasswordProgress;
      MTProgressView forgotPasswordProgress = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordProgress == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTitle;
      MTTextView forgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentForgotPasswordBinding((FrameLayout) rootView, forgotPasswordButton,
          forgotPasswordCreateProfileButton, forgotPasswordEmail, forgotPasswordErrorMessageView,
          forgotPasswordProgress, forgotPasswordTitle);
    }
    // Only reached from a break; the id is turned into its resource name so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
