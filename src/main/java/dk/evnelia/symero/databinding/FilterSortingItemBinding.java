/*
 * Binds the sorting filter row. The row has a divider with its own binding, an icon, a switch and
 * a caption text, under a LinearLayout root that also serves as the sorting container. inflate
 * creates and optionally attaches the row, then calls bind. bind searches the children in a fixed
 * order and throws at the first one missing. filterSortingContainer and getRoot return the same
 * view.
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

public final class FilterSortingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterSortingContainer;

  @NonNull
  public final ListItemDividerBinding filterSortingDivider;

  @NonNull
  public final MTTextView filterSortingIcon;

  @NonNull
  public final Switch filterSortingSwitch;

  @NonNull
  public final MTTextView filterSortingText;

  /**
   * Private. Instances come only from bind, after all lookups have succeeded and the divider has
   * been wrapped.
   */
  private FilterSortingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterSortingContainer,
      @NonNull ListItemDividerBinding filterSortingDivider, @NonNull MTTextView filterSortingIcon,
      @NonNull Switch filterSortingSwitch, @NonNull MTTextView filterSortingText) {
    this.rootView = rootView;
    this.filterSortingContainer = filterSortingContainer;
    this.filterSortingDivider = filterSortingDivider;
    this.filterSortingIcon = filterSortingIcon;
    this.filterSortingSwitch = filterSortingSwitch;
    this.filterSortingText = filterSortingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSortingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the row the parent's layout params and returns the
    // row root for bind.
    View root = inflater.inflate(R.layout.filter_sorting_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSortingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookup order is the divider, the icon, the switch, then the text. A break leaves id on the
    // first child not found.
    missingId: {
      // The container is the root itself, cast, not a looked-up child, so it can never be reported
      // missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout filterSortingContainer = (LinearLayout) rootView;

      id = R.id.filterSortingDivider;
      // The divider is fetched as a plain View and then handed to its own binding below.
      View filterSortingDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingDivider == null) {
        break missingId;
      }
      // Wrapping gives callers a ListItemDividerBinding for the divider instead of the raw View.
      ListItemDividerBinding binding_filterSortingDivider = ListItemDividerBinding.bind(filterSortingDivider);

      id = R.id.filterSortingIcon;
      MTTextView filterSortingIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingIcon == null) {
        break missingId;
      }

      id = R.id.filterSortingSwitch;
      Switch filterSortingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingSwitch == null) {
        break missingId;
      }

      id = R.id.filterSortingText;
      MTTextView filterSortingText = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingText == null) {
        break missingId;
      }

      return new FilterSortingItemBinding((LinearLayout) rootView, filterSortingContainer,
          binding_filterSortingDivider, filterSortingIcon, filterSortingSwitch, filterSortingText);
    }
    // With the divider and icon present but the switch and text missing, the message names
    // filterSortingSwitch, because the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
