/*
 * Binds the section toggle row: a root LinearLayout that doubles as the container, two text views
 * and a toggle arrow. inflate creates the layout and delegates to bind. bind resolves the three
 * children by id, in a fixed order, and throws naming the first one that is missing.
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
import dk.evnelia.symero.app.views.list.ToggleArrowView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ListItemSectionToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, exposed under its layout name for callers.
   */
  @NonNull
  public final LinearLayout listItemSectionContainer;

  @NonNull
  public final MTTextView listItemSectionPrimaryText;

  @NonNull
  public final MTTextView listItemSectionSecondaryText;

  @NonNull
  public final ToggleArrowView listItemSectionToggleArrow;

  private ListItemSectionToggleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemSectionContainer,
      @NonNull MTTextView listItemSectionPrimaryText,
      @NonNull MTTextView listItemSectionSecondaryText,
      @NonNull ToggleArrowView listItemSectionToggleArrow) {
    this.rootView = rootView;
    this.listItemSectionContainer = listItemSectionContainer;
    this.listItemSectionPrimaryText = listItemSectionPrimaryText;
    this.listItemSectionSecondaryText = listItemSectionSecondaryText;
    this.listItemSectionToggleArrow = listItemSectionToggleArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when attachToParent is true; a null parent
    // then makes addView throw.
    View root = inflater.inflate(R.layout.list_item_section_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in order (primary text, secondary text, arrow), so when several views are
    // missing only the first of them in that order is reported.
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be missing; the cast
      // fails if the root is not a LinearLayout.
      LinearLayout listItemSectionContainer = (LinearLayout) rootView;

      id = R.id.listItemSectionPrimaryText;
      MTTextView listItemSectionPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionPrimaryText == null) {
        break missingId;
      }

      id = R.id.listItemSectionSecondaryText;
      MTTextView listItemSectionSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionSecondaryText == null) {
        break missingId;
      }

      id = R.id.listItemSectionToggleArrow;
      ToggleArrowView listItemSectionToggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionToggleArrow == null) {
        break missingId;
      }

      return new ListItemSectionToggleBinding((LinearLayout) rootView, listItemSectionContainer,
          listItemSectionPrimaryText, listItemSectionSecondaryText, listItemSectionToggleArrow);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
