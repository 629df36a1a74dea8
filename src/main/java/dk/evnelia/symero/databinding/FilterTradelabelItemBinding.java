/*
 * Holds typed references to the children of the filter_tradelabel_item layout: an image, a
 * quantity text, a switch and a label text, all under a LinearLayout root. Both inflate overloads
 * end in bind, which finds each child by id and builds the instance through the private
 * constructor. If a child is missing, bind throws instead of returning a partly filled binding, so
 * every public field is non-null once an instance exists.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FilterTradelabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView filterTradeLabelImage;

  @NonNull
  public final MTTextView filterTradeLabelQuantity;

  @NonNull
  public final Switch filterTradeLabelSwitch;

  @NonNull
  public final MTTextView filterTradeLabelText;

  private FilterTradelabelItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView filterTradeLabelImage,
      @NonNull MTTextView filterTradeLabelQuantity, @NonNull Switch filterTradeLabelSwitch,
      @NonNull MTTextView filterTradeLabelText) {
    this.rootView = rootView;
    this.filterTradeLabelImage = filterTradeLabelImage;
    this.filterTradeLabelQuantity = filterTradeLabelQuantity;
    this.filterTradeLabelSwitch = filterTradeLabelSwitch;
    this.filterTradeLabelText = filterTradeLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTradelabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTradelabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // rather than the parent, and bind gets the view it expects. The view is added afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_tradelabel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTradelabelItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of the block with id still holding the id it was seeking. For
    // example, if the switch is absent, the image and quantity lookups succeed, id is
    // R.id.filterTradeLabelSwitch when the break runs, and the exception names that entry.
    missingId: {
      id = R.id.filterTradeLabelImage;
      SimpleDraweeView filterTradeLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (filterTradeLabelImage == null) {
        break missingId;
      }

      id = R.id.filterTradeLabelQuantity;
      MTTextView filterTradeLabelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (filterTradeLabelQuantity == null) {
        break missingId;
      }

      id = R.id.filterTradeLabelSwitch;
      Switch filterTradeLabelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterTradeLabelSwitch == null) {
        break missingId;
      }

      id = R.id.filterTradeLabelText;
      MTTextView filterTradeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (filterTradeLabelText == null) {
        break missingId;
      }

      // Even when all four children are found, this cast throws ClassCastException if the supplied
      // view is not a LinearLayout.
      return new FilterTradelabelItemBinding((LinearLayout) rootView, filterTradeLabelImage,
          filterTradeLabelQuantity, filterTradeLabelSwitch, filterTradeLabelText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
