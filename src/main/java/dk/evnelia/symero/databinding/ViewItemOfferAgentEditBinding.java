/*
 * Holds typed references to the views of the offer-agent edit row, so callers can reach them
 * without repeated lookups. Either inflate overload reads R.layout.view_item_offer_agent_edit and
 * hands the tree to bind. bind resolves each child by id once, wraps the included divider in its
 * own binding and passes everything to the private constructor. All fields are final, and two of
 * them, the private root and offerAgentListItem, point at the same LinearLayout.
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

public final class ViewItemOfferAgentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout offerAgentEditSectionContainer;

  @NonNull
  public final MTTextView offerAgentEditSectionIcon;

  @NonNull
  public final ListItemDividerNoPaddingBinding offerAgentEditSectionSeperator;

  @NonNull
  public final MTTextView offerAgentEditSectionTitle;

  @NonNull
  public final MTTextView offerAgentEditSectionValue;

  /**
   * This view is not looked up by id; bind sets it to the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout offerAgentListItem;

  private ViewItemOfferAgentEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout offerAgentEditSectionContainer,
      @NonNull MTTextView offerAgentEditSectionIcon,
      @NonNull ListItemDividerNoPaddingBinding offerAgentEditSectionSeperator,
      @NonNull MTTextView offerAgentEditSectionTitle, @NonNull MTTextView offerAgentEditSectionValue,
      @NonNull LinearLayout offerAgentListItem) {
    this.rootView = rootView;
    this.offerAgentEditSectionContainer = offerAgentEditSectionContainer;
    this.offerAgentEditSectionIcon = offerAgentEditSectionIcon;
    this.offerAgentEditSectionSeperator = offerAgentEditSectionSeperator;
    this.offerAgentEditSectionTitle = offerAgentEditSectionTitle;
    this.offerAgentEditSectionValue = offerAgentEditSectionValue;
    this.offerAgentListItem = offerAgentListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemOfferAgentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemOfferAgentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params, and the
    // view is attached by hand below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_item_offer_agent_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemOfferAgentEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view that
    // was not found; a missing icon, for example, leaves id at R.id.offerAgentEditSectionIcon.
    missingId: {
      id = R.id.offerAgentEditSectionContainer;
      LinearLayout offerAgentEditSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditSectionContainer == null) {
        break missingId;
      }

      id = R.id.offerAgentEditSectionIcon;
      MTTextView offerAgentEditSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditSectionIcon == null) {
        break missingId;
      }

      id = R.id.offerAgentEditSectionSeperator;
      View offerAgentEditSectionSeperator = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditSectionSeperator == null) {
        break missingId;
      }
      // The divider is an included layout, so its root is wrapped in its own binding rather than
      // kept as a plain View.
      ListItemDividerNoPaddingBinding binding_offerAgentEditSectionSeperator = ListItemDividerNoPaddingBinding.bind(offerAgentEditSectionSeperator);

      id = R.id.offerAgentEditSectionTitle;
      MTTextView offerAgentEditSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditSectionTitle == null) {
        break missingId;
      }

      id = R.id.offerAgentEditSectionValue;
      MTTextView offerAgentEditSectionValue = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentEditSectionValue == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-id error.
      LinearLayout offerAgentListItem = (LinearLayout) rootView;

      return new ViewItemOfferAgentEditBinding((LinearLayout) rootView, offerAgentEditSectionContainer,
          offerAgentEditSectionIcon, binding_offerAgentEditSectionSeperator,
          offerAgentEditSectionTitle, offerAgentEditSectionValue, offerAgentListItem);
    }
    // This is reached only through a break; getResourceName turns the recorded id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
