/*
 * Holds typed references to the five views of the tablet sponsored-advert catalog item layout.
 * Both inflate overloads inflate that layout and hand the root to bind, which looks up each
 * required child by ID. If any lookup fails, bind throws a NullPointerException naming the
 * resource. The root LinearLayout is stored twice: once as the value returned by getRoot and once
 * as itemSearchPopularAdvertsContainer.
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

/**
 * View-binding holder with no variables and no rebinding; its fields are fixed once bind succeeds.
 */
public final class ItemSearchSponsoredAdvertCatalogTabletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout inactiveCatalogOverlay;

  @NonNull
  public final LinearLayout itemSearchPopularAdvertsContainer;

  @NonNull
  public final SimpleDraweeView searchPopularAdvertImageview;

  @NonNull
  public final MTTextView searchSponsoredAdvertTitle;

  @NonNull
  public final MTTextView unreadBadge;

  private ItemSearchSponsoredAdvertCatalogTabletBinding(@NonNull LinearLayout rootView,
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
  public static ItemSearchSponsoredAdvertCatalogTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the inflated root gets no layout params from a
    // parent until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSponsoredAdvertCatalogTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is requested; the parent is still
    // passed so the root gets matching layout params, and the add happens separately below. If
    // attachToParent is true with a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_sponsored_advert_catalog_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSponsoredAdvertCatalogTabletBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was missing,
    // so the code after the block can name it in the error.
    missingId: {
      id = R.id.inactive_catalog_overlay;
      FrameLayout inactiveCatalogOverlay = ViewBindings.findChildViewById(rootView, id);
      if (inactiveCatalogOverlay == null) {
        break missingId;
      }

      // No lookup is made for the container; the root itself is cast. A root that is not a
      // LinearLayout throws ClassCastException here, before any remaining IDs are checked.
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

      return new ItemSearchSponsoredAdvertCatalogTabletBinding((LinearLayout) rootView,
          inactiveCatalogOverlay, itemSearchPopularAdvertsContainer, searchPopularAdvertImageview,
          searchSponsoredAdvertTitle, unreadBadge);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // view's ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
