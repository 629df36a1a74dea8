/*
 * Holds typed references to the text views of a store list row whose root is a LinearLayout.
 * inflate inflates list_item_customer_store, attaches it by hand if asked and then calls bind.
 * bind looks up each required child by id, and the first one not found ends the call with a
 * NullPointerException naming that resource. customerStoreItem and getRoot refer to the same root
 * view.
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

public final class ListItemCustomerStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView customerStoreAddress;

  @NonNull
  public final MTTextView customerStoreAddressCity;

  @NonNull
  public final MTTextView customerStoreDistance;

  @NonNull
  public final LinearLayout customerStoreItem;

  @NonNull
  public final MTTextView customerStoreName;

  private ListItemCustomerStoreBinding(@NonNull LinearLayout rootView,
      @NonNull MTTextView customerStoreAddress, @NonNull MTTextView customerStoreAddressCity,
      @NonNull MTTextView customerStoreDistance, @NonNull LinearLayout customerStoreItem,
      @NonNull MTTextView customerStoreName) {
    this.rootView = rootView;
    this.customerStoreAddress = customerStoreAddress;
    this.customerStoreAddressCity = customerStoreAddressCity;
    this.customerStoreDistance = customerStoreDistance;
    this.customerStoreItem = customerStoreItem;
    this.customerStoreName = customerStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off and added by hand afterwards. Passing
    // attachToParent as true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_customer_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerStoreBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; a successful run returns before reaching the throw.
    missingId: {
      id = R.id.customerStoreAddress;
      MTTextView customerStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerStoreAddress == null) {
        break missingId;
      }

      id = R.id.customerStoreAddressCity;
      MTTextView customerStoreAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (customerStoreAddressCity == null) {
        break missingId;
      }

      id = R.id.customerStoreDistance;
      MTTextView customerStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (customerStoreDistance == null) {
        break missingId;
      }

      // The root itself serves as customerStoreItem without a lookup; a root that is not a
      // LinearLayout causes a ClassCastException here.
      LinearLayout customerStoreItem = (LinearLayout) rootView;

      id = R.id.customerStoreName;
      MTTextView customerStoreName = ViewBindings.findChildViewById(rootView, id);
      if (customerStoreName == null) {
        break missingId;
      }

      return new ListItemCustomerStoreBinding((LinearLayout) rootView, customerStoreAddress,
          customerStoreAddressCity, customerStoreDistance, customerStoreItem, customerStoreName);
    }
    // getResourceName returns the full resource name, of the form package:id/customerStoreName, so
    // the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
