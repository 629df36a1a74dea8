/*
 * Binds a shop-type filter row, made of a switch and a caption text under a LinearLayout root.
 * inflate creates the row, optionally attaches it, and passes it to bind. bind finds both children
 * and throws if either is absent, naming the first one missing. Callers use the two final fields
 * to show the caption and handle the switch state.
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

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FilterShopTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch filterShopTypeSwitch;

  @NonNull
  public final MTTextView filterShopTypeText;

  /**
   * Private, so each instance has both children confirmed by bind.
   */
  private FilterShopTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull Switch filterShopTypeSwitch, @NonNull MTTextView filterShopTypeText) {
    this.rootView = rootView;
    this.filterShopTypeSwitch = filterShopTypeSwitch;
    this.filterShopTypeText = filterShopTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterShopTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterShopTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching applies its layout params but returns the row root, which
    // bind expects.
    View root = inflater.inflate(R.layout.filter_shop_type_item, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterShopTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The switch is looked up first, then the text. A break leaves id on the one that was not
    // found.
    missingId: {
      id = R.id.filterShopTypeSwitch;
      Switch filterShopTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterShopTypeSwitch == null) {
        break missingId;
      }

      id = R.id.filterShopTypeText;
      MTTextView filterShopTypeText = ViewBindings.findChildViewById(rootView, id);
      if (filterShopTypeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new FilterShopTypeItemBinding((LinearLayout) rootView, filterShopTypeSwitch,
          filterShopTypeText);
    }
    // For example, if the switch is present but the caption is missing, the message names
    // filterShopTypeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
