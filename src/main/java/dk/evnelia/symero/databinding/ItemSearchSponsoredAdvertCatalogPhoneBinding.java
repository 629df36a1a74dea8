/*
 * Binds one sponsored catalog item: an inactive-catalog overlay frame, an image view, a title text
 * and an unread badge, inside a LinearLayout root. inflate creates the layout, attaches it by hand
 * if asked, and passes the root to bind. bind looks up four children in order, and uses the root
 * itself as the container field. It throws, naming the first absent id, if any lookup returns
 * null.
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
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ItemSearchSponsoredAdvertCatalogPhoneBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a hierarchy with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout inactiveCatalogOverlay;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout itemSearchPopularAdvertsContainer;

  @NonNull
  public final SimpleDraweeView searchPopularAdvertImageview;

  @NonNull
  public final MTTextView searchSponsoredAdvertTitle;

  @NonNull
  public final MTTextView unreadBadge;

  private ItemSearchSponsoredAdvertCatalogPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout inactiveCatalogOverlay,
      @NonNull LinearLayout itemSearchPopularAdvertsContainer,
      @NonNull SimpleDraweeView searchPopularAdvertImageview,
      @NonNull MTTextView searchSponsoredAdvertTitle, @NonNull MTTextView unreadBadge) {
    this.rootView = rootView;
    this.inactiveCatalogOverlay = inactiveCatalogOverlay;
    this.itemSearchPopularAdvertsContainer = itemSearchPopularAdvertsContainer;
    this.searchPopularAdvertImageview = searchPopularAdvertImageview;
    this.searchSponsoredAdvertTitle = searchSponsoredAdvertTitle;
    this.unreadBadge = unreadBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSponsoredAdvertCatalogPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSponsoredAdvertCatalogPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item root for bind; addView then
    // attaches it when asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_sponsored_advert_catalog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSponsoredAdvertCatalogPhoneBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing id.
    int id;
    // If a lookup comes back null, the block breaks out with id still naming that lookup. For
    // example, a missing unread_badge is reported after the three earlier lookups have passed.
    missingId: {
      id = R.id.inactive_catalog_overlay;
      FrameLayout inactiveCatalogOverlay = ViewBindings.findChildViewById(rootView, id);
      if (inactiveCatalogOverlay == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root itself. This step cannot break
      // out, and id keeps the overlay's id until the next assignment.
      LinearLayout itemSearchPopularAdvertsContainer = (LinearLayout) rootView;

      id = R.id.search_popular_advert_imageview;
      SimpleDraweeView searchPopularAdvertImageview = ViewBindings.findChildViewById(rootView, id);
      if (searchPopularAdvertImageview == null) {
        break missingId;
      }

      id = R.id.search_sponsored_advert_title;
      MTTextView searchSponsoredAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSponsoredAdvertTitle == null) {
        break missingId;
      }

      id = R.id.unread_badge;
      MTTextView unreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadBadge == null) {
        break missingId;
      }

      // Reached only after all four child lookups are non-null.
      return new ItemSearchSponsoredAdvertCatalogPhoneBinding((LinearLayout) rootView,
          inactiveCatalogOverlay, itemSearchPopularAdvertsContainer, searchPopularAdvertImageview,
          searchSponsoredAdvertTitle, unreadBadge);
    }
    // The missing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
