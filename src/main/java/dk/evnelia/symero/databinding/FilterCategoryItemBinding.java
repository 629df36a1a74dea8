/*
 * Binds a filter category row. The row has a quantity label, a switch and a caption text, all
 * required under a LinearLayout root. inflate creates and optionally attaches the row, then calls
 * bind. bind finds the three children in order and throws at the first one absent. The resulting
 * object keeps them in final fields for callers to set text and read or toggle the switch.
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

public final class FilterCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView filterCategoryQuantity;

  @NonNull
  public final Switch filterCategorySwitch;

  @NonNull
  public final MTTextView filterCategoryText;

  /**
   * Private, so every instance has passed bind's checks for all three children.
   */
  private FilterCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull MTTextView filterCategoryQuantity, @NonNull Switch filterCategorySwitch,
      @NonNull MTTextView filterCategoryText) {
    this.rootView = rootView;
    this.filterCategoryQuantity = filterCategoryQuantity;
    this.filterCategorySwitch = filterCategorySwitch;
    this.filterCategoryText = filterCategoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params but returns
    // the row's own root, which bind needs.
    View root = inflater.inflate(R.layout.filter_category_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Order is filterCategoryQuantity, filterCategorySwitch, filterCategoryText. A break leaves id
    // at the first child not found.
    missingId: {
      id = R.id.filterCategoryQuantity;
      MTTextView filterCategoryQuantity = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryQuantity == null) {
        break missingId;
      }

      id = R.id.filterCategorySwitch;
      Switch filterCategorySwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterCategorySwitch == null) {
        break missingId;
      }

      id = R.id.filterCategoryText;
      MTTextView filterCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FilterCategoryItemBinding((LinearLayout) rootView, filterCategoryQuantity,
          filterCategorySwitch, filterCategoryText);
    }
    // For example, with the quantity and switch present but the caption missing, the message names
    // filterCategoryText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
