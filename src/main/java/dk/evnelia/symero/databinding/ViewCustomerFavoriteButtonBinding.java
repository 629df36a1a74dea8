/*
 * Wraps the favorite-button layout so callers get typed handles to its two text views instead of
 * repeated id lookups. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks that each required child exists and then builds the holder, with the root view itself
 * also serving as the button container. Once built, the holder only returns the same view
 * references and keeps no other state.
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
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ViewCustomerFavoriteButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTTextView customerFavoriteButtonIcon;

  @NonNull
  public final MTTextView customerFavoriteButtonText;

  @NonNull
  public final ConstraintLayout customerLogoItemFavoriteButton;

  private ViewCustomerFavoriteButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTTextView customerFavoriteButtonIcon, @NonNull MTTextView customerFavoriteButtonText,
      @NonNull ConstraintLayout customerLogoItemFavoriteButton) {
    this.rootView = rootView;
    this.customerFavoriteButtonIcon = customerFavoriteButtonIcon;
    this.customerFavoriteButtonText = customerFavoriteButtonText;
    this.customerLogoItemFavoriteButton = customerLogoItemFavoriteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerFavoriteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerFavoriteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params during inflation, while attaching is
    // left to the flag below. That means a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_customer_favorite_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerFavoriteButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found. The message therefore names the first missing child.
    missingId: {
      id = R.id.customerFavoriteButtonIcon;
      MTTextView customerFavoriteButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerFavoriteButtonIcon == null) {
        break missingId;
      }

      id = R.id.customerFavoriteButtonText;
      MTTextView customerFavoriteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (customerFavoriteButtonText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException. It also means rootView and customerLogoItemFavoriteButton end up
      // as the same object.
      ConstraintLayout customerLogoItemFavoriteButton = (ConstraintLayout) rootView;

      return new ViewCustomerFavoriteButtonBinding((ConstraintLayout) rootView,
          customerFavoriteButtonIcon, customerFavoriteButtonText, customerLogoItemFavoriteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
