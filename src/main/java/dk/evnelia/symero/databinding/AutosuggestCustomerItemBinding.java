/*
 * Gives typed access to four views of the autosuggest_customer_item layout under its LinearLayout
 * root: a title, a subtitle, their container and a CustomerLogoView. Either inflate overload
 * builds the tree and forwards the root to bind, which can also be called on an already inflated
 * view. bind checks each required ID in turn and constructs the binding only once all four are
 * found.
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
import dk.evnelia.symero.app.views.customer.CustomerLogoView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class AutosuggestCustomerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView autosuggestCustomerSubTitle;

  @NonNull
  public final LinearLayout autosuggestCustomerTextContainer;

  @NonNull
  public final MTTextView autosuggestCustomerTitle;

  @NonNull
  public final CustomerLogoView autosuggestLogo;

  private AutosuggestCustomerItemBinding(@NonNull LinearLayout rootView,
      @NonNull MTTextView autosuggestCustomerSubTitle,
      @NonNull LinearLayout autosuggestCustomerTextContainer,
      @NonNull MTTextView autosuggestCustomerTitle, @NonNull CustomerLogoView autosuggestLogo) {
    this.rootView = rootView;
    this.autosuggestCustomerSubTitle = autosuggestCustomerSubTitle;
    this.autosuggestCustomerTextContainer = autosuggestCustomerTextContainer;
    this.autosuggestCustomerTitle = autosuggestCustomerTitle;
    this.autosuggestLogo = autosuggestLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutosuggestCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutosuggestCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autosuggest_customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutosuggestCustomerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and leaves this labeled block on null, so the code
    // after the block knows which ID was missing. The first missing ID in this order wins: if both
    // title views are absent, autosuggestCustomerSubTitle is reported.
    missingId: {
      id = R.id.autosuggestCustomerSubTitle;
      MTTextView autosuggestCustomerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (autosuggestCustomerSubTitle == null) {
        break missingId;
      }

      id = R.id.autosuggestCustomerTextContainer;
      LinearLayout autosuggestCustomerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (autosuggestCustomerTextContainer == null) {
        break missingId;
      }

      id = R.id.autosuggestCustomerTitle;
      MTTextView autosuggestCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (autosuggestCustomerTitle == null) {
        break missingId;
      }

      id = R.id.autosuggestLogo;
      CustomerLogoView autosuggestLogo = ViewBindings.findChildViewById(rootView, id);
      if (autosuggestLogo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Every child was found beneath this same
      // rootView, so all referenced views belong to one tree.
      return new AutosuggestCustomerItemBinding((LinearLayout) rootView, autosuggestCustomerSubTitle,
          autosuggestCustomerTextContainer, autosuggestCustomerTitle, autosuggestLogo);
    }
    // Turns the numeric ID into its full resource name, in package:id/entry form, so the exception
    // text names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
