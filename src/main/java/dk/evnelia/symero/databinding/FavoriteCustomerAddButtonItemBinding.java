/*
 * Binds the favorite-customer add button item. The layout has a clickable FrameLayout, an icon, a
 * title and a notification bubble, all of which must exist under a LinearLayout root. inflate
 * builds the tree, optionally attaches it, and hands the root to bind. bind finds the four
 * children in a fixed order and stops at the first one missing. Callers then use the final fields
 * directly for the button, its icon, its title and the bubble.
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

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FavoriteCustomerAddButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final MTTextView addButtonIcon;

  @NonNull
  public final MTTextView addButtonTitleText;

  @NonNull
  public final MTTextView customerNotificationBubble;

  /**
   * Private. Instances come only from bind, after all four children have been found.
   */
  private FavoriteCustomerAddButtonItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addButton, @NonNull MTTextView addButtonIcon,
      @NonNull MTTextView addButtonTitleText, @NonNull MTTextView customerNotificationBubble) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addButtonIcon = addButtonIcon;
    this.addButtonTitleText = addButtonTitleText;
    this.customerNotificationBubble = customerNotificationBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteCustomerAddButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteCustomerAddButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater returns the layout's own root.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.favorite_customer_add_button_item, parent, false);
    // A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteCustomerAddButtonItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in this order: addButton, addButtonIcon, addButtonTitleText,
    // customerNotificationBubble. Each break leaves id set to the child that was not found.
    missingId: {
      id = R.id.addButton;
      FrameLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addButtonIcon;
      MTTextView addButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (addButtonIcon == null) {
        break missingId;
      }

      id = R.id.addButtonTitleText;
      MTTextView addButtonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addButtonTitleText == null) {
        break missingId;
      }

      id = R.id.customerNotificationBubble;
      MTTextView customerNotificationBubble = ViewBindings.findChildViewById(rootView, id);
      if (customerNotificationBubble == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FavoriteCustomerAddButtonItemBinding((LinearLayout) rootView, addButton,
          addButtonIcon, addButtonTitleText, customerNotificationBubble);
    }
    // Only the first missing child is reported. If both the icon and the bubble were absent, id
    // would be addButtonIcon, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
