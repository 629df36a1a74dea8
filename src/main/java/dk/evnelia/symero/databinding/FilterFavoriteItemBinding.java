/*
 * Binds the favorites filter row. The row holds a switch and its text, a sorting area with an
 * icon, and a divider that has its own binding. inflate creates and optionally attaches the row,
 * then bind finds each child in turn and throws at the first one missing. The root LinearLayout
 * doubles as the sorting container, so filterSortingContainer and getRoot return the same view.
 * The divider is exposed as a ListItemDividerBinding rather than a raw View.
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

public final class FilterFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch filterFavoritesSwitch;

  @NonNull
  public final MTTextView filterFavoritesText;

  @NonNull
  public final LinearLayout filterSortingContainer;

  @NonNull
  public final ListItemDividerBinding filterSortingDivider;

  @NonNull
  public final MTTextView filterSortingIcon;

  /**
   * Private. Instances come only from bind, after every required child has been found and the
   * divider has been wrapped.
   */
  private FilterFavoriteItemBinding(@NonNull LinearLayout rootView,
      @NonNull Switch filterFavoritesSwitch, @NonNull MTTextView filterFavoritesText,
      @NonNull LinearLayout filterSortingContainer,
      @NonNull ListItemDividerBinding filterSortingDivider, @NonNull MTTextView filterSortingIcon) {
    this.rootView = rootView;
    this.filterFavoritesSwitch = filterFavoritesSwitch;
    this.filterFavoritesText = filterFavoritesText;
    this.filterSortingContainer = filterSortingContainer;
    this.filterSortingDivider = filterSortingDivider;
    this.filterSortingIcon = filterSortingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the row the parent's layout params and still returns
    // the row root for bind.
    View root = inflater.inflate(R.layout.filter_favorite_item, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFavoriteItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookup order is the switch, the text, the divider, then the icon. A break leaves id on the
    // first child not found.
    missingId: {
      id = R.id.filterFavoritesSwitch;
      Switch filterFavoritesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterFavoritesSwitch == null) {
        break missingId;
      }

      id = R.id.filterFavoritesText;
      MTTextView filterFavoritesText = ViewBindings.findChildViewById(rootView, id);
      if (filterFavoritesText == null) {
        break missingId;
      }

      // The container is not looked up. It is the root itself, cast, so it needs no id and cannot
      // be reported missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout filterSortingContainer = (LinearLayout) rootView;

      id = R.id.filterSortingDivider;
      // The divider is found as a plain View, because it is passed on to another binding rather
      // than stored directly.
      View filterSortingDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingDivider == null) {
        break missingId;
      }
      // The divider view is handed to ListItemDividerBinding.bind, so callers reach it through
      // that binding's fields.
      ListItemDividerBinding binding_filterSortingDivider = ListItemDividerBinding.bind(filterSortingDivider);

      id = R.id.filterSortingIcon;
      MTTextView filterSortingIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingIcon == null) {
        break missingId;
      }

      return new FilterFavoriteItemBinding((LinearLayout) rootView, filterFavoritesSwitch,
          filterFavoritesText, filterSortingContainer, binding_filterSortingDivider,
          filterSortingIcon);
    }
    // Because the divider is checked before the icon, a row missing both reports
    // filterSortingDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
