/*
 * Binds the horizontal customer list item under a LinearLayout root. Its required views are a
 * divider include, a container layout, catalog image and frame views, two text views and a logo
 * image. bind looks each one up by id in field order and stops at the first one missing, throwing
 * with that id's resource name. The divider view is wrapped in its own ListItemDividerBinding, so
 * callers reach its contents through that binding. The inflate overloads only create the tree and
 * hand it to bind.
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

public final class ViewItemCustomerHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included divider layout rather than the raw view.
   */
  @NonNull
  public final ListItemDividerBinding customerItemSeperator;

  @NonNull
  public final FrameLayout customerListItemCatalogContainer;

  @NonNull
  public final SimpleDraweeView customerListItemCatalogImageView;

  @NonNull
  public final FrameLayout customerListItemCatalogsStackView;

  /**
   * A LinearLayout found by id, held apart from rootView.
   */
  @NonNull
  public final LinearLayout customerListItemContainer;

  @NonNull
  public final MTTextView customerListItemSubText;

  @NonNull
  public final MTTextView customerListItemTitle;

  @NonNull
  public final SimpleDraweeView customerLogo;

  private ViewItemCustomerHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemDividerBinding customerItemSeperator,
      @NonNull FrameLayout customerListItemCatalogContainer,
      @NonNull SimpleDraweeView customerListItemCatalogImageView,
      @NonNull FrameLayout customerListItemCatalogsStackView,
      @NonNull LinearLayout customerListItemContainer,
      @NonNull MTTextView customerListItemSubText, @NonNull MTTextView customerListItemTitle,
      @NonNull SimpleDraweeView customerLogo) {
    this.rootView = rootView;
    this.customerItemSeperator = customerItemSeperator;
    this.customerListItemCatalogContainer = customerListItemCatalogContainer;
    this.customerListItemCatalogImageView = customerListItemCatalogImageView;
    this.customerListItemCatalogsStackView = customerListItemCatalogsStackView;
    this.customerListItemContainer = customerListItemContainer;
    this.customerListItemSubText = customerListItemSubText;
    this.customerListItemTitle = customerListItemTitle;
    this.customerLogo = customerLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCustomerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCustomerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching happens below on request, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_item_customer_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCustomerHorizontalBinding bind(@NonNull View rootView) {
    // Updated before each lookup. For example, if customerListItemCatalogImageView is absent, the
    // first two lookups pass and the message names that id.
    int id;
    missingId: {
      id = R.id.customerItemSeperator;
      View customerItemSeperator = ViewBindings.findChildViewById(rootView, id);
      if (customerItemSeperator == null) {
        break missingId;
      }
      // Built before the remaining checks, so the divider's own bind runs even if a later view
      // turns out to be missing.
      ListItemDividerBinding binding_customerItemSeperator = ListItemDividerBinding.bind(customerItemSeperator);

      id = R.id.customerListItemCatalogContainer;
      FrameLayout customerListItemCatalogContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerListItemCatalogContainer == null) {
        break missingId;
      }

      id = R.id.customerListItemCatalogImageView;
      // The generic result is cast to SimpleDraweeView on assignment, so a view of another type
      // under this id throws ClassCastException.
      SimpleDraweeView customerListItemCatalogImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerListItemCatalogImageView == null) {
        break missingId;
      }

      id = R.id.customerListItemCatalogsStackView;
      FrameLayout customerListItemCatalogsStackView = ViewBindings.findChildViewById(rootView, id);
      if (customerListItemCatalogsStackView == null) {
        break missingId;
      }

      id = R.id.customerListItemContainer;
      LinearLayout customerListItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerListItemContainer == null) {
        break missingId;
      }

      id = R.id.customerListItemSubText;
      MTTextView customerListItemSubText = ViewBindings.findChildViewById(rootView, id);
      if (customerListItemSubText == null) {
        break missingId;
      }

      id = R.id.customerListItemTitle;
      MTTextView customerListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerListItemTitle == null) {
        break missingId;
      }

      id = R.id.customerLogo;
      SimpleDraweeView customerLogo = ViewBindings.findChildViewById(rootView, id);
      if (customerLogo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewItemCustomerHorizontalBinding((LinearLayout) rootView,
          binding_customerItemSeperator, customerListItemCatalogContainer,
          customerListItemCatalogImageView, customerListItemCatalogsStackView,
          customerListItemContainer, customerListItemSubText, customerListItemTitle, customerLogo);
    }
    // Reached only by a break; the resource name identifies which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
