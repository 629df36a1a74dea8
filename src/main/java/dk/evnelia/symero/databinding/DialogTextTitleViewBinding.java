/*
 * Binds the dialog title layout, whose root is itself an MTTextView. inflate creates and
 * optionally attaches the view. bind casts it, and the same object serves both as the root and as
 * text1.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class DialogTextTitleViewBinding implements ViewBinding {
  @NonNull
  private final MTTextView rootView;

  @NonNull
  public final MTTextView text1;

  private DialogTextTitleViewBinding(@NonNull MTTextView rootView, @NonNull MTTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public MTTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_text_title_view, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextTitleViewBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so this check is the only guard before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so text1 and getRoot return the same object, and no child
    // search is needed. A root of any other type throws ClassCastException here.
    MTTextView rootView1 = (MTTextView) rootView;

    return new DialogTextTitleViewBinding((MTTextView) rootView, rootView1);
  }
}
