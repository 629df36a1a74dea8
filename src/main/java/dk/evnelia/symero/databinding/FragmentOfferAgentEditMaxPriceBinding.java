/*
 * Binds the fragment_offer_agent_edit_max_price layout. A ScrollView root holds a LinearLayout
 * container, a submit text view and a price input field. inflate creates the tree and hands it to
 * bind. bind looks up the three views in a fixed order and returns a binding only when all three
 * are found. The first missing one ends the search with a NullPointerException that names it.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.edittext.MTPriceInputEditText;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentOfferAgentEditMaxPriceBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type instead of the FrameLayout used by the
   * other edit screens.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout offerAgentEditPriceContainer;

  @NonNull
  public final MTTextView offerAgentEditPriceSubmit;

  @NonNull
  public final MTPriceInputEditText offerAgentEditPriceTextField;

  private FragmentOfferAgentEditMaxPriceBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout offerAgentEditPriceContainer,
      @NonNull MTTextView offerAgentEditPriceSubmit,
      @NonNull MTPriceInputEditText offerAgentEditPriceTextField) {
    this.rootView = rootView;
    this.offerAgentEditPriceContainer = offerAgentEditPriceContainer;
    this.offerAgentEditPriceSubmit = offerAgentEditPriceSubmit;
    this.offerAgentEditPriceTextField = offerAgentEditPriceTextField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferAgentEditMaxPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferAgentEditMaxPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; the flag is honoured by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_offer_agent_edit_max_price, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferAgentEditMaxPriceBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is container, submit, text field. If only the text field is missing, the
    // first two lookups succeed and the exception names offerAgentEditPriceTextField.
    missingId: {
      id = R.id.offerAgentEditPriceContainer;
      LinearLayout offerAgentEditPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditPriceContainer == null) {
        break missingId;
      }

      id = R.id.offerAgentEditPriceSubmit;
      MTTextView offerAgentEditPriceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditPriceSubmit == null) {
        break missingId;
      }

      id = R.id.offerAgentEditPriceTextField;
      MTPriceInputEditText offerAgentEditPriceTextField = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditPriceTextField == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; a different root element throws
      // ClassCastException.
      return new FragmentOfferAgentEditMaxPriceBinding((ScrollView) rootView,
          offerAgentEditPriceContainer, offerAgentEditPriceSubmit, offerAgentEditPriceTextField);
    }
    // id is declared before the block, so here it holds whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
