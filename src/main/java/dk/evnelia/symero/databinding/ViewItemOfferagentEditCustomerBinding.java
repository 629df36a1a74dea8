/*
 * Binds the customer check row used when editing an offer agent. inflate reads
 * R.layout.view_item_offeragent_edit_customer and passes the tree to bind. bind resolves the text,
 * the check mark and the favorite indicator by id and takes the root itself as the checkable
 * container. The first child that cannot be found stops binding with a NullPointerException naming
 * its id.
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
import dk.evnelia.symero.app.views.list.CheckMarkView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ViewItemOfferagentEditCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView listItemCheckCustomerText;

  @NonNull
  public final LinearLayout listItemCheckableContainer;

  @NonNull
  public final CheckMarkView listItemCustomerCheckMark;

  @NonNull
  public final MTTextView listItemFavoriteIndicator;

  private ViewItemOfferagentEditCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull MTTextView listItemCheckCustomerText, @NonNull LinearLayout listItemCheckableContainer,
      @NonNull CheckMarkView listItemCustomerCheckMark, @NonNull MTTextView listItemFavoriteIndicator) {
    this.rootView = rootView;
    this.listItemCheckCustomerText = listItemCheckCustomerText;
    this.listItemCheckableContainer = listItemCheckableContainer;
    this.listItemCustomerCheckMark = listItemCustomerCheckMark;
    this.listItemFavoriteIndicator = listItemFavoriteIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemOfferagentEditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemOfferagentEditCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so bind always runs on the inflated root; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_offeragent_edit_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemOfferagentEditCustomerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the id of the missing view.
    missingId: {
      id = R.id.listItemCheckCustomerText;
      MTTextView listItemCheckCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (listItemCheckCustomerText == null) {
        break missingId;
      }

      // The checkable container is the root LinearLayout itself, not a child. The cast sits
      // between lookups, so a root of another type throws ClassCastException after the text lookup
      // has already succeeded.
      LinearLayout listItemCheckableContainer = (LinearLayout) rootView;

      id = R.id.listItemCustomerCheckMark;
      CheckMarkView listItemCustomerCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (listItemCustomerCheckMark == null) {
        break missingId;
      }

      id = R.id.listItemFavoriteIndicator;
      MTTextView listItemFavoriteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listItemFavoriteIndicator == null) {
        break missingId;
      }

      return new ViewItemOfferagentEditCustomerBinding((LinearLayout) rootView,
          listItemCheckCustomerText, listItemCheckableContainer, listItemCustomerCheckMark,
          listItemFavoriteIndicator);
    }
    // This is reached only through a break, and the full resource name of the missing id goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
