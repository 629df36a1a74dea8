/*
 * Binds the customer_with_catalogs_view layout, giving typed references to twelve views under its
 * LinearLayout root. They include Fresco image views, text views, a CustomerFavoriteButton,
 * several containers and an included small buy-online icon layout. inflate builds the tree from
 * that layout and passes it to bind, which looks up each ID in field order, stops at the first
 * absent one and throws a NullPointerException carrying its resource name. bind builds the
 * binding, whose fields are all final, only when all twelve are found and the included layout has
 * been wrapped in its own ViewLabelBuyOnlineIconSmallBinding.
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
import dk.evnelia.symero.app.views.other.MTSimpleDraweeView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class CustomerWithCatalogsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advertCatalogImageContainer;

  /**
   * A nested binding for the included icon layout, not the included View itself; the icon's views
   * are reached through this object.
   */
  @NonNull
  public final ViewLabelBuyOnlineIconSmallBinding advertCatalogOnlineBuyIcon;

  @NonNull
  public final MTTextView customerAdvertCatalogItemInfo;

  @NonNull
  public final MTTextView customerAdvertCatalogItemTitle;

  @NonNull
  public final LinearLayout customerArea;

  @NonNull
  public final MTSimpleDraweeView customerCatalogsCoverView;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View customerCatalogsInvalidView;

  @NonNull
  public final MTTextView customerCatalogsNotificationBubble;

  @NonNull
  public final FrameLayout customerCatalogsStackView;

  @NonNull
  public final CustomerFavoriteButton customerItemFavoriteButton;

  @NonNull
  public final SimpleDraweeView customerLogoImageView;

  @NonNull
  public final LinearLayout customerWithCatalogsViewContainer;

  private CustomerWithCatalogsViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advertCatalogImageContainer,
      @NonNull ViewLabelBuyOnlineIconSmallBinding advertCatalogOnlineBuyIcon,
      @NonNull MTTextView customerAdvertCatalogItemInfo,
      @NonNull MTTextView customerAdvertCatalogItemTitle, @NonNull LinearLayout customerArea,
      @NonNull MTSimpleDraweeView customerCatalogsCoverView,
      @NonNull View customerCatalogsInvalidView,
      @NonNull MTTextView customerCatalogsNotificationBubble,
      @NonNull FrameLayout customerCatalogsStackView,
      @NonNull CustomerFavoriteButton customerItemFavoriteButton,
      @NonNull SimpleDraweeView customerLogoImageView,
      @NonNull LinearLayout customerWithCatalogsViewContainer) {
    this.rootView = rootView;
    this.advertCatalogImageContainer = advertCatalogImageContainer;
    this.advertCatalogOnlineBuyIcon = advertCatalogOnlineBuyIcon;
    this.customerAdvertCatalogItemInfo = customerAdvertCatalogItemInfo;
    this.customerAdvertCatalogItemTitle = customerAdvertCatalogItemTitle;
    this.customerArea = customerArea;
    this.customerCatalogsCoverView = customerCatalogsCoverView;
    this.customerCatalogsInvalidView = customerCatalogsInvalidView;
    this.customerCatalogsNotificationBubble = customerCatalogsNotificationBubble;
    this.customerCatalogsStackView = customerCatalogsStackView;
    this.customerItemFavoriteButton = customerItemFavoriteButton;
    this.customerLogoImageView = customerLogoImageView;
    this.customerWithCatalogsViewContainer = customerWithCatalogsViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerWithCatalogsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerWithCatalogsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any change to this layout's IDs or view types must be mirrored in bind, or binding fails at
    // runtime.
    View root = inflater.inflate(R.layout.customer_with_catalogs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerWithCatalogsViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays readable after a break.
    int id;
    // Every step stores its ID in id before the lookup. The labeled break then skips the
    // constructor, so the message after this block reports that ID.
    missingId: {
      id = R.id.advertCatalogImageContainer;
      FrameLayout advertCatalogImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertCatalogImageContainer == null) {
        break missingId;
      }

      id = R.id.advertCatalogOnlineBuyIcon;
      // Found as an untyped View because it is the root of the included layout, which the next
      // step wraps.
      View advertCatalogOnlineBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (advertCatalogOnlineBuyIcon == null) {
        break missingId;
      }
      // Built only after the null check. If its own bind throws, that exception leaves this method
      // unchanged and the lookups below never run.
      ViewLabelBuyOnlineIconSmallBinding binding_advertCatalogOnlineBuyIcon = ViewLabelBuyOnlineIconSmallBinding.bind(advertCatalogOnlineBuyIcon);

      id = R.id.customerAdvertCatalogItemInfo;
      MTTextView customerAdvertCatalogItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerAdvertCatalogItemInfo == null) {
        break missingId;
      }

      id = R.id.customerAdvertCatalogItemTitle;
      MTTextView customerAdvertCatalogItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerAdvertCatalogItemTitle == null) {
        break missingId;
      }

      id = R.id.customerArea;
      LinearLayout customerArea = ViewBindings.findChildViewById(rootView, id);
      if (customerArea == null) {
        break missingId;
      }

      id = R.id.customerCatalogsCoverView;
      MTSimpleDraweeView customerCatalogsCoverView = ViewBindings.findChildViewById(rootView, id);
      if (customerCatalogsCoverView == null) {
        break missingId;
      }

      id = R.id.customerCatalogsInvalidView;
      // Declared as View, so any view type with this ID is accepted; the typed lookups around it
      // throw ClassCastException instead on a type mismatch.
      View customerCatalogsInvalidView = ViewBindings.findChildViewById(rootView, id);
      if (customerCatalogsInvalidView == null) {
        break missingId;
      }

      id = R.id.customerCatalogsNotificationBubble;
      MTTextView customerCatalogsNotificationBubble = ViewBindings.findChildViewById(rootView, id);
      if (customerCatalogsNotificationBubble == null) {
        break missingId;
      }

      id = R.id.customerCatalogsStackView;
      FrameLayout customerCatalogsStackView = ViewBindings.findChildViewById(rootView, id);
      if (customerCatalogsStackView == null) {
        break missingId;
      }

      id = R.id.customerItemFavoriteButton;
      CustomerFavoriteButton customerItemFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (customerItemFavoriteButton == null) {
        break missingId;
      }

      id = R.id.customerLogoImageView;
      SimpleDraweeView customerLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerLogoImageView == null) {
        break missingId;
      }

      id = R.id.customerWithCatalogsViewContainer;
      // Searched beneath the root, so this container is a descendant distinct from the root even
      // though both are LinearLayouts.
      LinearLayout customerWithCatalogsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerWithCatalogsViewContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the item info and title MTTextViews, so a swap would compile and bind the
      // wrong views without any error.
      return new CustomerWithCatalogsViewBinding((LinearLayout) rootView,
          advertCatalogImageContainer, binding_advertCatalogOnlineBuyIcon,
          customerAdvertCatalogItemInfo, customerAdvertCatalogItemTitle, customerArea,
          customerCatalogsCoverView, customerCatalogsInvalidView, customerCatalogsNotificationBubble,
          customerCatalogsStackView, customerItemFavoriteButton, customerLogoImageView,
          customerWithCatalogsViewContainer);
    }
    // For a missing customerArea, for example, id equals R.id.customerArea here and the message
    // ends with id/customerArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
