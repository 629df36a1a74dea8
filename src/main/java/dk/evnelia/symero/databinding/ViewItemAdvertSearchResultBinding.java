/*
 * Binds one search-result row whose root is a SwipeRevealLayout. bind finds each required child by
 * id in a fixed order and fails on the first one that is absent. Two children are included
 * swipe-menu layouts: their root views go to their own binding classes' bind, and the resulting
 * bindings are stored instead of the views. The root is held twice, as rootView and as
 * searchResultItemSwipeRevealLayout, which are the same object. The inflate overloads only create
 * the view tree; every lookup happens in bind.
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
import dk.evnelia.symero.app.views.helper.lists.item.SwipeRevealLayout;
import dk.evnelia.symero.app.views.other.MTSimpleDraweeView;
import dk.evnelia.symero.app.views.textview.MTPriceTextView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ViewItemAdvertSearchResultBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than looked up by id.
   */
  @NonNull
  public final SwipeRevealLayout searchResultItemSwipeRevealLayout;

  /**
   * Binding for the included add-to-list button, built from the view with this id.
   */
  @NonNull
  public final ViewSwipeMenuButtonAddToListBinding searchResultSwipeMenuItemAddToList;

  /**
   * Binding for the included offer-agent button, built the same way.
   */
  @NonNull
  public final ViewSwipeMenuButtonCreateOfferagentBinding searchResultSwipeMenuItemOfferAgent;

  @NonNull
  public final ConstraintLayout searchResultsAdvertItemView;

  @NonNull
  public final MTTextView searchResultsBuyOnlineSmall;

  @NonNull
  public final MTSimpleDraweeView searchResultsItemAdvertImage;

  @NonNull
  public final MTTextView searchResultsItemAdvertTitle;

  @NonNull
  public final MTTextView searchResultsItemCustomerName;

  @NonNull
  public final MTPriceTextView searchResultsItemPrice;

  @NonNull
  public final LinearLayout searchResultsItemTradelabels;

  @NonNull
  public final MTTextView searchResultsItemValidDate;

  @NonNull
  public final MTTextView searchResultsOpenCatalog;

  @NonNull
  public final MTPriceTextView searchResultsPriceFrom;

  private ViewItemAdvertSearchResultBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull SwipeRevealLayout searchResultItemSwipeRevealLayout,
      @NonNull ViewSwipeMenuButtonAddToListBinding searchResultSwipeMenuItemAddToList,
      @NonNull ViewSwipeMenuButtonCreateOfferagentBinding searchResultSwipeMenuItemOfferAgent,
      @NonNull ConstraintLayout searchResultsAdvertItemView,
      @NonNull MTTextView searchResultsBuyOnlineSmall,
      @NonNull MTSimpleDraweeView searchResultsItemAdvertImage,
      @NonNull MTTextView searchResultsItemAdvertTitle,
      @NonNull MTTextView searchResultsItemCustomerName,
      @NonNull MTPriceTextView searchResultsItemPrice,
      @NonNull LinearLayout searchResultsItemTradelabels,
      @NonNull MTTextView searchResultsItemValidDate, @NonNull MTTextView searchResultsOpenCatalog,
      @NonNull MTPriceTextView searchResultsPriceFrom) {
    this.rootView = rootView;
    this.searchResultItemSwipeRevealLayout = searchResultItemSwipeRevealLayout;
    this.searchResultSwipeMenuItemAddToList = searchResultSwipeMenuItemAddToList;
    this.searchResultSwipeMenuItemOfferAgent = searchResultSwipeMenuItemOfferAgent;
    this.searchResultsAdvertItemView = searchResultsAdvertItemView;
    this.searchResultsBuyOnlineSmall = searchResultsBuyOnlineSmall;
    this.searchResultsItemAdvertImage = searchResultsItemAdvertImage;
    this.searchResultsItemAdvertTitle = searchResultsItemAdvertTitle;
    this.searchResultsItemCustomerName = searchResultsItemCustomerName;
    this.searchResultsItemPrice = searchResultsItemPrice;
    this.searchResultsItemTradelabels = searchResultsItemTradelabels;
    this.searchResultsItemValidDate = searchResultsItemValidDate;
    this.searchResultsOpenCatalog = searchResultsOpenCatalog;
    this.searchResultsPriceFrom = searchResultsPriceFrom;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAdvertSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAdvertSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching happens below on request, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_item_advert_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAdvertSearchResultBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view for the
    // message below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a SwipeRevealLayout throws ClassCastException
      // before any child lookup.
      SwipeRevealLayout searchResultItemSwipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.searchResultSwipeMenuItemAddToList;
      // Looked up as a plain View, because the included binding's bind resolves that layout's own
      // children.
      View searchResultSwipeMenuItemAddToList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSwipeMenuItemAddToList == null) {
        break missingId;
      }
      // If this nested bind throws, it does so before any of the later ids in this method are
      // checked.
      ViewSwipeMenuButtonAddToListBinding binding_searchResultSwipeMenuItemAddToList = ViewSwipeMenuButtonAddToListBinding.bind(searchResultSwipeMenuItemAddToList);

      id = R.id.searchResultSwipeMenuItemOfferAgent;
      View searchResultSwipeMenuItemOfferAgent = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSwipeMenuItemOfferAgent == null) {
        break missingId;
      }
      ViewSwipeMenuButtonCreateOfferagentBinding binding_searchResultSwipeMenuItemOfferAgent = ViewSwipeMenuButtonCreateOfferagentBinding.bind(searchResultSwipeMenuItemOfferAgent);

      id = R.id.searchResultsAdvertItemView;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      ConstraintLayout searchResultsAdvertItemView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsAdvertItemView == null) {
        break missingId;
      }

      id = R.id.searchResultsBuyOnlineSmall;
      MTTextView searchResultsBuyOnlineSmall = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsBuyOnlineSmall == null) {
        break missingId;
      }

      id = R.id.searchResultsItemAdvertImage;
      MTSimpleDraweeView searchResultsItemAdvertImage = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsItemAdvertImage == null) {
        break missingId;
      }

      id = R.id.searchResultsItemAdvertTitle;
      MTTextView searchResultsItemAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsItemAdvertTitle == null) {
        break missingId;
      }

      id = R.id.searchResultsItemCustomerName;
      MTTextView searchResultsItemCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsItemCustomerName == null) {
        break missingId;
      }

      id = R.id.searchResultsItemPrice;
      MTPriceTextView searchResultsItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsItemPrice == null) {
        break missingId;
      }

      id = R.id.searchResultsItemTradelabels;
      LinearLayout searchResultsItemTradelabels = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsItemTradelabels == null) {
        break missingId;
      }

      id = R.id.searchResultsItemValidDate;
      MTTextView searchResultsItemValidDate = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsItemValidDate == null) {
        break missingId;
      }

      id = R.id.searchResultsOpenCatalog;
      MTTextView searchResultsOpenCatalog = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsOpenCatalog == null) {
        break missingId;
      }

      id = R.id.searchResultsPriceFrom;
      MTPriceTextView searchResultsPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPriceFrom == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is cast again and also passed as the
      // swipe layout field.
      return new ViewItemAdvertSearchResultBinding((SwipeRevealLayout) rootView,
          searchResultItemSwipeRevealLayout, binding_searchResultSwipeMenuItemAddToList,
          binding_searchResultSwipeMenuItemOfferAgent, searchResultsAdvertItemView,
          searchResultsBuyOnlineSmall, searchResultsItemAdvertImage, searchResultsItemAdvertTitle,
          searchResultsItemCustomerName, searchResultsItemPrice, searchResultsItemTradelabels,
          searchResultsItemValidDate, searchResultsOpenCatalog, searchResultsPriceFrom);
    }
    // Reached only by a break. A missing view is reported as NullPointerException carrying the
    // resource name of the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
