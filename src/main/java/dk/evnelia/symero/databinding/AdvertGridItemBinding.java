/*
 * Gives typed access to the three children of the advert_grid_item layout, a SimpleDraweeView and
 * two MTTextView views under a LinearLayout root. inflate() builds the layout and passes its root
 * to bind(), which finds each child by id and constructs the binding only when all three exist.
 * Otherwise bind() throws, naming the first missing id.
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
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class AdvertGridItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SimpleDraweeView advertGridItemImage;

  public final MTTextView advertGridItemNumber;

  public final MTTextView loadingText;

  private AdvertGridItemBinding(LinearLayout rootView,
      SimpleDraweeView advertGridItemImage, MTTextView advertGridItemNumber,
      MTTextView loadingText) {
    this.rootView = rootView;
    this.advertGridItemImage = advertGridItemImage;
    this.advertGridItemNumber = advertGridItemNumber;
    this.loadingText = loadingText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdvertGridItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the item's own root; attaching is done afterwards
   * by addView, which needs a non-null parent.
   */
  public static AdvertGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advert_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdvertGridItemBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ids use the layout's snake-case names and are checked in field order: image, number,
      // then loading_text.
      id = R.id.advert_grid_item_image;
      SimpleDraweeView advertGridItemImage = ViewBindings.findChildViewById(rootView, id);
      if (advertGridItemImage == null) {
        break missingId;
      }

      id = R.id.advert_grid_item_number;
      MTTextView advertGridItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (advertGridItemNumber == null) {
        break missingId;
      }

      id = R.id.loading_text;
      MTTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new AdvertGridItemBinding((LinearLayout) rootView, advertGridItemImage,
          advertGridItemNumber, loadingText);
    }
    // Here id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
