/*
 * Holds typed references to the four MTTextView children of the message dialog layout under a
 * LinearLayout root: title, message, emoji and confirm button. Both inflate overloads inflate
 * R.layout.fragment_message_dialog and pass the root to bind. Bind resolves each view by id in a
 * fixed order and throws on the first one missing. A returned instance therefore has all four
 * fields set, and callers fill or wire those views through the public fields.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView messageDialogConfirmButton;

  @NonNull
  public final MTTextView messageDialogEmoji;

  @NonNull
  public final MTTextView messageDialogMessage;

  @NonNull
  public final MTTextView messageDialogTitle;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private FragmentMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MTTextView messageDialogConfirmButton, @NonNull MTTextView messageDialogEmoji,
      @NonNull MTTextView messageDialogMessage, @NonNull MTTextView messageDialogTitle) {
    this.rootView = rootView;
    this.messageDialogConfirmButton = messageDialogConfirmButton;
    this.messageDialogEmoji = messageDialogEmoji;
    this.messageDialogMessage = messageDialogMessage;
    this.messageDialogTitle = messageDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent is used for layout params only; attaching is done
    // explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // All four views share the MTTextView type, so a missing one is reported only through id.
    // Lookups stop at the first null, e.g. a layout lacking messageDialogMessage fails on the
    // third lookup even if messageDialogTitle is present.
    missingId: {
      id = R.id.messageDialogConfirmButton;
      MTTextView messageDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.messageDialogEmoji;
      MTTextView messageDialogEmoji = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogEmoji == null) {
        break missingId;
      }

      id = R.id.messageDialogMessage;
      MTTextView messageDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogMessage == null) {
        break missingId;
      }

      id = R.id.messageDialogTitle;
      MTTextView messageDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new FragmentMessageDialogBinding((LinearLayout) rootView, messageDialogConfirmButton,
          messageDialogEmoji, messageDialogMessage, messageDialogTitle);
    }
    // Turns the id left by the failed lookup into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
