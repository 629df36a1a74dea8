/*
 * Gives typed access to the nineteen child views of the advert_fragment layout, whose root must be
 * a LinearLayout. inflate() creates the layout and passes its root to bind(), which looks up every
 * child by id in a fixed order and only then calls the private constructor. As a result, a binding
 * either has every field set or is never created. Callers read the public final fields and
 * getRoot(); bind() keeps no other state and does not change the views.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTPriceTextView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class AdvertFragmentBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot().
   */
  private final LinearLayout rootView;

  public final LinearLayout advertAddToList;

  public final LinearLayout advertBuyOnlineContainer;

  public final LinearLayout advertCreateOfferAgent;

  public final MTTextView advertCustomerName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View advertDivider;

  /**
   * A Fresco SimpleDraweeView; Fresco must be initialized before this layout is inflated, since
   * the view is created during inflation.
   */
  public final SimpleDraweeView advertImageView;

  public final MTTextView advertOnlineBuyIcon;

  public final MTTextView advertOnlineBuyText;

  /**
   * The only MTPriceTextView field; every other text-holding field is an MTTextView.
   */
  public final MTPriceTextView advertPrice;

  public final LinearLayout advertPriceContainer;

  public final MTTextView advertPriceFrom;

  public final MTTextView advertSavings;

  public final LinearLayout advertShare;

  public final LinearLayout advertTabs;

  public final MTTextView advertTitle;

  public final MTTextView advertValidText;

  /**
   * The name matches R.id.advertpriceDescription exactly, including its lower-case p.
   */
  public final MTTextView advertpriceDescription;

  public final LinearLayout tradeLabelsContainer;

  public final LinearLayout tradeLabelsOnlineContainer;

  /**
   * Private, so instances come only from bind(), which passes every child non-null; the parameter
   * order matches the field order.
   */
  private AdvertFragmentBinding(LinearLayout rootView,
      LinearLayout advertAddToList, LinearLayout advertBuyOnlineContainer,
      LinearLayout advertCreateOfferAgent, MTTextView advertCustomerName,
      View advertDivider, SimpleDraweeView advertImageView,
      MTTextView advertOnlineBuyIcon, MTTextView advertOnlineBuyText,
      MTPriceTextView advertPrice, LinearLayout advertPriceContainer,
      MTTextView advertPriceFrom, MTTextView advertSavings,
      LinearLayout advertShare, LinearLayout advertTabs,
      MTTextView advertTitle, MTTextView advertValidText,
      MTTextView advertpriceDescription, LinearLayout tradeLabelsContainer,
      LinearLayout tradeLabelsOnlineContainer) {
    this.rootView = rootView;
    this.advertAddToList = advertAddToList;
    this.advertBuyOnlineContainer = advertBuyOnlineContainer;
    this.advertCreateOfferAgent = advertCreateOfferAgent;
    this.advertCustomerName = advertCustomerName;
    this.advertDivider = advertDivider;
    this.advertImageView = advertImageView;
    this.advertOnlineBuyIcon = advertOnlineBuyIcon;
    this.advertOnlineBuyText = advertOnlineBuyText;
    this.advertPrice = advertPrice;
    this.advertPriceContainer = advertPriceContainer;
    this.advertPriceFrom = advertPriceFrom;
    this.advertSavings = advertSavings;
    this.advertShare = advertShare;
    this.advertTabs = advertTabs;
    this.advertTitle = advertTitle;
    this.advertValidText = advertValidText;
    this.advertpriceDescription = advertpriceDescription;
    this.tradeLabelsContainer = tradeLabelsContainer;
    this.tradeLabelsOnlineContainer = tradeLabelsOnlineContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdvertFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflate call so the returned view is the layout's LinearLayout
   * root, not parent; a non-null parent only supplies layout params. With attachToParent true, the
   * root is added at the end of parent's children, and a null parent then throws
   * NullPointerException.
   */
  public static AdvertFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, and each child is searched for among its
   * descendants.
   */
  public static AdvertFragmentBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both advertDivider and
      // advertTitle are missing, only advertDivider is named in the error and advertTitle is never
      // searched for.
      id = R.id.advertAddToList;
      LinearLayout advertAddToList = ViewBindings.findChildViewById(rootView, id);
      if (advertAddToList == null) {
        break missingId;
      }

      id = R.id.advertBuyOnlineContainer;
      LinearLayout advertBuyOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertBuyOnlineContainer == null) {
        break missingId;
      }

      id = R.id.advertCreateOfferAgent;
      LinearLayout advertCreateOfferAgent = ViewBindings.findChildViewById(rootView, id);
      if (advertCreateOfferAgent == null) {
        break missingId;
      }

      id = R.id.advertCustomerName;
      MTTextView advertCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (advertCustomerName == null) {
        break missingId;
      }

      id = R.id.advertDivider;
      // Declared as View, so a view of any type with this id passes the lookup.
      View advertDivider = ViewBindings.findChildViewById(rootView, id);
      if (advertDivider == null) {
        break missingId;
      }

      id = R.id.advertImageView;
      // The generic lookup casts to the declared type, so a view with this id but another class
      // throws ClassCastException here rather than the missing-view exception.
      SimpleDraweeView advertImageView = ViewBindings.findChildViewById(rootView, id);
      if (advertImageView == null) {
        break missingId;
      }

      id = R.id.advertOnlineBuyIcon;
      MTTextView advertOnlineBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (advertOnlineBuyIcon == null) {
        break missingId;
      }

      id = R.id.advertOnlineBuyText;
      MTTextView advertOnlineBuyText = ViewBindings.findChildViewById(rootView, id);
      if (advertOnlineBuyText == null) {
        break missingId;
      }

      id = R.id.advertPrice;
      MTPriceTextView advertPrice = ViewBindings.findChildViewById(rootView, id);
      if (advertPrice == null) {
        break missingId;
      }

      id = R.id.advertPriceContainer;
      LinearLayout advertPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertPriceContainer == null) {
        break missingId;
      }

      id = R.id.advertPriceFrom;
      MTTextView advertPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (advertPriceFrom == null) {
        break missingId;
      }

      id = R.id.advertSavings;
      MTTextView advertSavings = ViewBindings.findChildViewById(rootView, id);
      if (advertSavings == null) {
        break missingId;
      }

      id = R.id.advertShare;
      LinearLayout advertShare = ViewBindings.findChildViewById(rootView, id);
      if (advertShare == null) {
        break missingId;
      }

      id = R.id.advertTabs;
      LinearLayout advertTabs = ViewBindings.findChildViewById(rootView, id);
      if (advertTabs == null) {
        break missingId;
      }

      id = R.id.advertTitle;
      MTTextView advertTitle = ViewBindings.findChildViewById(rootView, id);
      if (advertTitle == null) {
        break missingId;
      }

      id = R.id.advertValidText;
      MTTextView advertValidText = ViewBindings.findChildViewById(rootView, id);
      if (advertValidText == null) {
        break missingId;
      }

      id = R.id.advertpriceDescription;
      MTTextView advertpriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (advertpriceDescription == null) {
        break missingId;
      }

      id = R.id.tradeLabelsContainer;
      LinearLayout tradeLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tradeLabelsContainer == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all nineteen children were
      // found.
      id = R.id.tradeLabelsOnlineContainer;
      LinearLayout tradeLabelsOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (tradeLabelsOnlineContainer == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root view is not a LinearLayout, even
      // after every child was found.
      return new AdvertFragmentBinding((LinearLayout) rootView, advertAddToList,
          advertBuyOnlineContainer, advertCreateOfferAgent, advertCustomerName, advertDivider,
          advertImageView, advertOnlineBuyIcon, advertOnlineBuyText, advertPrice,
          advertPriceContainer, advertPriceFrom, advertSavings, advertShare, advertTabs,
          advertTitle, advertValidText, advertpriceDescription, tradeLabelsContainer,
          tradeLabelsOnlineContainer);
    }
    // Only the break statements reach here; id still holds the failed lookup's id, and
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
