/*
 * Binds the customer_logo_view layout: a LinearLayout root whose descendants include a Fresco
 * SimpleDraweeView for the logo image, a FrameLayout item, a CustomerFavoriteButton, a title
 * MTTextView and a notification bubble MTTextView. Either inflate overload inflates that layout
 * and delegates to bind, which resolves the five IDs in a fixed order. It returns a binding only
 * when every view is present, and otherwise throws a NullPointerException naming the first missing
 * ID. The returned object only holds references and does not change the views.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.customer.CustomerFavoriteButton;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class CustomerLogoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView customerLogoImageView;

  @NonNull
  public final FrameLayout customerLogoItem;

  @NonNull
  public final CustomerFavoriteButton customerLogoItemFavoriteButton;

  @NonNull
  public final MTTextView customerLogoItemTitle;

  @NonNull
  public final MTTextView customerNotificationBubble;

  private CustomerLogoViewBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView customerLogoImageView, @NonNull FrameLayout customerLogoItem,
      @NonNull CustomerFavoriteButton customerLogoItemFavoriteButton,
      @NonNull MTTextView customerLogoItemTitle, @NonNull MTTextView customerNotificationBubble) {
    this.rootView = rootView;
    this.customerLogoImageView = customerLogoImageView;
    this.customerLogoItem = customerLogoItem;
    this.customerLogoItemFavoriteButton = customerLogoItemFavoriteButton;
    this.customerLogoItemTitle = customerLogoItemTitle;
    this.customerNotificationBubble = customerNotificationBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_logo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerLogoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, starting here. If customerLogoItem and customerLogoItemTitle
      // are both missing, only customerLogoItem is reported, because the block is left at the
      // first null.
      id = R.id.customerLogoImageView;
      SimpleDraweeView customerLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerLogoImageView == null) {
        break missingId;
      }

      id = R.id.customerLogoItem;
      FrameLayout customerLogoItem = ViewBindings.findChildViewById(rootView, id);
      if (customerLogoItem == null) {
        break missingId;
      }

      id = R.id.customerLogoItemFavoriteButton;
      // The lookup's return type is inferred from this declaration and not checked against the
      // found view. A view with this ID but of another class therefore fails with
      // ClassCastException here, not through the missing-ID path.
      CustomerFavoriteButton customerLogoItemFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (customerLogoItemFavoriteButton == null) {
        break missingId;
      }

      id = R.id.customerLogoItemTitle;
      MTTextView customerLogoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerLogoItemTitle == null) {
        break missingId;
      }

      id = R.id.customerNotificationBubble;
      MTTextView customerNotificationBubble = ViewBindings.findChildViewById(rootView, id);
      if (customerNotificationBubble == null) {
        break missingId;
      }

      // All five references are non-null at this point, matching the @NonNull fields.
      return new CustomerLogoViewBinding((LinearLayout) rootView, customerLogoImageView,
          customerLogoItem, customerLogoItemFavoriteButton, customerLogoItemTitle,
          customerNotificationBubble);
    }
    // Only the break statements lead here, and id then names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
