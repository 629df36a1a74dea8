/*
 * Wraps the customer favorite header layout, a LinearLayout root holding a container, a divider, a
 * favorite button and a text view, and hands them out as typed fields. inflate creates the views
 * and always ends in bind. bind looks up each child in a fixed order and stops at the first one
 * that is absent. The divider is an included layout, so it is exposed as its own nested binding
 * rather than as a plain view.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.customer.CustomerFavoriteButton;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ViewCustomerFavoriteHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout customerHeaderContainer;

  /**
   * Nested binding for the included divider layout; reach its inner views through this object
   * rather than through lookups on the root.
   */
  @NonNull
  public final ListItemDividerBinding customerHeaderDivider;

  @NonNull
  public final CustomerFavoriteButton customerHeaderFavoriteButton;

  @NonNull
  public final MTTextView customerHeaderText;

  private ViewCustomerFavoriteHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout customerHeaderContainer,
      @NonNull ListItemDividerBinding customerHeaderDivider,
      @NonNull CustomerFavoriteButton customerHeaderFavoriteButton,
      @NonNull MTTextView customerHeaderText) {
    this.rootView = rootView;
    this.customerHeaderContainer = customerHeaderContainer;
    this.customerHeaderDivider = customerHeaderDivider;
    this.customerHeaderFavoriteButton = customerHeaderFavoriteButton;
    this.customerHeaderText = customerHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params. Attaching happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_customer_favorite_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerFavoriteHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break the code below resolves that id to a resource
    // name. For example, if the divider is absent, the exception names customerHeaderDivider even
    // though the container was found.
    missingId: {
      id = R.id.customerHeaderContainer;
      ConstraintLayout customerHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerHeaderContainer == null) {
        break missingId;
      }

      id = R.id.customerHeaderDivider;
      View customerHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (customerHeaderDivider == null) {
        break missingId;
      }
      // The divider is found as a plain View and then handed to ListItemDividerBinding.bind, which
      // builds the nested holder from that subtree.
      ListItemDividerBinding bindingCustomerHeaderDivider = ListItemDividerBinding.bind(customerHeaderDivider);

      id = R.id.customerHeaderFavoriteButton;
      CustomerFavoriteButton customerHeaderFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (customerHeaderFavoriteButton == null) {
        break missingId;
      }

      id = R.id.customerHeaderText;
      MTTextView customerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (customerHeaderText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ViewCustomerFavoriteHeaderBinding((LinearLayout) rootView, customerHeaderContainer,
          bindingCustomerHeaderDivider, customerHeaderFavoriteButton, customerHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
