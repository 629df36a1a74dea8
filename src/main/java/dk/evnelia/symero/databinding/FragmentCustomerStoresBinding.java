/*
 * Binds the fragment_customer_stores layout: a LinearLayout root holding a CustomerFavoriteHeader,
 * a progress view and a RecyclerView. Both inflate overloads feed bind. bind resolves the three
 * children in that order and builds the binding, or throws with the resource name of the first
 * child not found. No adapter, visibility or listener is set here.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.customer.CustomerFavoriteHeader;
import dk.evnelia.symero.app.views.other.MTProgressView;

public final class FragmentCustomerStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomerFavoriteHeader customerStoresFavoriteHeader;

  @NonNull
  public final MTProgressView customerStoresProgressView;

  /**
   * No adapter or layout manager is set on it here, so it shows nothing until a caller attaches
   * them.
   */
  @NonNull
  public final RecyclerView customerStoresRecyclerView;

  private FragmentCustomerStoresBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerFavoriteHeader customerStoresFavoriteHeader,
      @NonNull MTProgressView customerStoresProgressView,
      @NonNull RecyclerView customerStoresRecyclerView) {
    this.rootView = rootView;
    this.customerStoresFavoriteHeader = customerStoresFavoriteHeader;
    this.customerStoresProgressView = customerStoresProgressView;
    this.customerStoresRecyclerView = customerStoresRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root, not the parent, reaches bind.
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerStoresBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null result breaks out with id naming that child. If only the RecyclerView is missing, the
    // header and progress view are found first and the message names
    // R.id.customerStoresRecyclerView.
    missingId: {
      id = R.id.customerStoresFavoriteHeader;
      CustomerFavoriteHeader customerStoresFavoriteHeader = ViewBindings.findChildViewById(rootView, id);
      if (customerStoresFavoriteHeader == null) {
        break missingId;
      }

      id = R.id.customerStoresProgressView;
      MTProgressView customerStoresProgressView = ViewBindings.findChildViewById(rootView, id);
      if (customerStoresProgressView == null) {
        break missingId;
      }

      id = R.id.customerStoresRecyclerView;
      RecyclerView customerStoresRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerStoresRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the supplied view is not a LinearLayout.
      return new FragmentCustomerStoresBinding((LinearLayout) rootView,
          customerStoresFavoriteHeader, customerStoresProgressView, customerStoresRecyclerView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
