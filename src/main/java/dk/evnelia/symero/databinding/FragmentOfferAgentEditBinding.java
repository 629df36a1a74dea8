/*
 * Holds direct references to the views of the fragment_offer_agent_edit layout: two text buttons,
 * a progress view and five OfferAgentEditItemView sections. inflate builds the view tree and then
 * calls bind. bind looks up each view by id among the root's descendants. It either returns a
 * binding holding all eight references or throws, naming the first id it could not find. The
 * constructor is private and only stores references, so bind is the only way to get an instance,
 * and every public field is non-null afterwards.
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
import dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditItemView;
import dk.evnelia.symero.app.views.other.MTProgressView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentOfferAgentEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTTextView offerAgentEditCreateButton;

  @NonNull
  public final MTTextView offerAgentEditDeleteButton;

  @NonNull
  public final MTProgressView offerAgentEditProgress;

  @NonNull
  public final OfferAgentEditItemView offerAgentEditSectionBrands;

  @NonNull
  public final OfferAgentEditItemView offerAgentEditSectionCategory;

  @NonNull
  public final OfferAgentEditItemView offerAgentEditSectionCustomers;

  @NonNull
  public final OfferAgentEditItemView offerAgentEditSectionNotifications;

  @NonNull
  public final OfferAgentEditItemView offerAgentEditSectionPrice;

  private FragmentOfferAgentEditBinding(@NonNull FrameLayout rootView,
      @NonNull MTTextView offerAgentEditCreateButton, @NonNull MTTextView offerAgentEditDeleteButton,
      @NonNull MTProgressView offerAgentEditProgress,
      @NonNull OfferAgentEditItemView offerAgentEditSectionBrands,
      @NonNull OfferAgentEditItemView offerAgentEditSectionCategory,
      @NonNull OfferAgentEditItemView offerAgentEditSectionCustomers,
      @NonNull OfferAgentEditItemView offerAgentEditSectionNotifications,
      @NonNull OfferAgentEditItemView offerAgentEditSectionPrice) {
    this.rootView = rootView;
    this.offerAgentEditCreateButton = offerAgentEditCreateButton;
    this.offerAgentEditDeleteButton = offerAgentEditDeleteButton;
    this.offerAgentEditProgress = offerAgentEditProgress;
    this.offerAgentEditSectionBrands = offerAgentEditSectionBrands;
    this.offerAgentEditSectionCategory = offerAgentEditSectionCategory;
    this.offerAgentEditSectionCustomers = offerAgentEditSectionCustomers;
    this.offerAgentEditSectionNotifications = offerAgentEditSectionNotifications;
    this.offerAgentEditSectionPrice = offerAgentEditSectionPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view passed to bind, which is the tree that inflate produced when inflate was
    // used.
    return rootView;
  }

  @NonNull
  public static FragmentOfferAgentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent layout parameters and is not in
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferAgentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters here;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_offer_agent_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferAgentEditBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the id whose
    // lookup failed, and the error message uses it.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if the create button
    // is found but the delete button is not, the exception names offerAgentEditDeleteButton and
    // the later ids are never searched.
    missingId: {
      id = R.id.offerAgentEditCreateButton;
      MTTextView offerAgentEditCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditCreateButton == null) {
        break missingId;
      }

      id = R.id.offerAgentEditDeleteButton;
      MTTextView offerAgentEditDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditDeleteButton == null) {
        break missingId;
      }

      id = R.id.offerAgentEditProgress;
      MTProgressView offerAgentEditProgress = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditProgress == null) {
        break missingId;
      }

      id = R.id.offerAgentEditSectionBrands;
      OfferAgentEditItemView offerAgentEditSectionBrands = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditSectionBrands == null) {
        break missingId;
      }

      id = R.id.offerAgentEditSectionCategory;
      OfferAgentEditItemView offerAgentEditSectionCategory = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditSectionCategory == null) {
        break missingId;
      }

      id = R.id.offerAgentEditSectionCustomers;
      OfferAgentEditItemView offerAgentEditSectionCustomers = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditSectionCustomers == null) {
        break missingId;
      }

      id = R.id.offerAgentEditSectionNotifications;
      OfferAgentEditItemView offerAgentEditSectionNotifications = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditSectionNotifications == null) {
        break missingId;
      }

      id = R.id.offerAgentEditSectionPrice;
      OfferAgentEditItemView offerAgentEditSectionPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditSectionPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOfferAgentEditBinding((FrameLayout) rootView, offerAgentEditCreateButton,
          offerAgentEditDeleteButton, offerAgentEditProgress, offerAgentEditSectionBrands,
          offerAgentEditSectionCategory, offerAgentEditSectionCustomers,
          offerAgentEditSectionNotifications, offerAgentEditSectionPrice);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
