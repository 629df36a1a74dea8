/*
 * Gives typed access to the terms dialog layout: accept and cancel texts, the accept progress
 * frame, the header, the scroll view and the body text. Both inflate overloads create the layout
 * without attaching it, attach it by hand if asked, then call bind. bind looks up the seven
 * required children in field order and throws, naming the first absent id, before any binding
 * object exists.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentTermsBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView termsAccept;

  /**
   * Held as a plain FrameLayout; nothing in this class shows or hides it.
   */
  @NonNull
  public final FrameLayout termsAcceptProgress;

  @NonNull
  public final MTTextView termsCancel;

  @NonNull
  public final LinearLayout termsDialog;

  @NonNull
  public final MTTextView termsHeader;

  @NonNull
  public final ScrollView termsScrollview;

  @NonNull
  public final MTTextView termsText;

  private FragmentTermsBinding(@NonNull LinearLayout rootView, @NonNull MTTextView termsAccept,
      @NonNull FrameLayout termsAcceptProgress, @NonNull MTTextView termsCancel,
      @NonNull LinearLayout termsDialog, @NonNull MTTextView termsHeader,
      @NonNull ScrollView termsScrollview, @NonNull MTTextView termsText) {
    this.rootView = rootView;
    this.termsAccept = termsAccept;
    this.termsAcceptProgress = termsAcceptProgress;
    this.termsCancel = termsCancel;
    this.termsDialog = termsDialog;
    this.termsHeader = termsHeader;
    this.termsScrollview = termsScrollview;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root for bind. If attaching is
    // requested, addView does it afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a hierarchy inflated elsewhere, as long as the ids are present below rootView.
   */
  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing id.
    int id;
    // The order of lookups sets which id is reported. If both termsHeader and termsText are
    // missing, termsHeader is reported, because it is tried first.
    missingId: {
      id = R.id.termsAccept;
      MTTextView termsAccept = ViewBindings.findChildViewById(rootView, id);
      if (termsAccept == null) {
        break missingId;
      }

      id = R.id.termsAcceptProgress;
      FrameLayout termsAcceptProgress = ViewBindings.findChildViewById(rootView, id);
      if (termsAcceptProgress == null) {
        break missingId;
      }

      id = R.id.termsCancel;
      MTTextView termsCancel = ViewBindings.findChildViewById(rootView, id);
      if (termsCancel == null) {
        break missingId;
      }

      id = R.id.termsDialog;
      LinearLayout termsDialog = ViewBindings.findChildViewById(rootView, id);
      if (termsDialog == null) {
        break missingId;
      }

      id = R.id.termsHeader;
      MTTextView termsHeader = ViewBindings.findChildViewById(rootView, id);
      if (termsHeader == null) {
        break missingId;
      }

      id = R.id.termsScrollview;
      ScrollView termsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (termsScrollview == null) {
        break missingId;
      }

      id = R.id.termsText;
      MTTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // Runs only when none of the seven lookups returned null.
      return new FragmentTermsBinding((LinearLayout) rootView, termsAccept, termsAcceptProgress,
          termsCancel, termsDialog, termsHeader, termsScrollview, termsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
