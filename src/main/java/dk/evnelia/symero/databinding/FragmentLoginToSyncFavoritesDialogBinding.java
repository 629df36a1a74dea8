/*
 * Holds typed references to the two action views of the login-to-sync-favorites dialog layout,
 * whose root is a LinearLayout. Inflation loads R.layout.fragment_login_to_sync_favorites_dialog
 * and passes the root to bind. Bind finds both views by id and throws if either is missing.
 * Callers then use the public fields and getRoot.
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

public final class FragmentLoginToSyncFavoritesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView loginToSyncDialogCreateProfileBtn;

  @NonNull
  public final MTTextView loginToSyncDialogLoginBtn;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private FragmentLoginToSyncFavoritesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MTTextView loginToSyncDialogCreateProfileBtn,
      @NonNull MTTextView loginToSyncDialogLoginBtn) {
    this.rootView = rootView;
    this.loginToSyncDialogCreateProfileBtn = loginToSyncDialogCreateProfileBtn;
    this.loginToSyncDialogLoginBtn = loginToSyncDialogLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginToSyncFavoritesDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach; the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginToSyncFavoritesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflating detached, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_login_to_sync_favorites_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginToSyncFavoritesDialogBinding bind(@NonNull View rootView) {
    int id;
    // The create-profile lookup runs first; if both views are absent, the message names
    // loginToSyncDialogCreateProfileBtn, because the block is left at the first null.
    missingId: {
      id = R.id.loginToSyncDialogCreateProfileBtn;
      MTTextView loginToSyncDialogCreateProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginToSyncDialogCreateProfileBtn == null) {
        break missingId;
      }

      id = R.id.loginToSyncDialogLoginBtn;
      MTTextView loginToSyncDialogLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginToSyncDialogLoginBtn == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentLoginToSyncFavoritesDialogBinding((LinearLayout) rootView,
          loginToSyncDialogCreateProfileBtn, loginToSyncDialogLoginBtn);
    }
    // id still holds the view whose lookup failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
