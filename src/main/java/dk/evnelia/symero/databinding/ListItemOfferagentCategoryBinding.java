/*
 * Binds the offer-agent category item layout. inflate builds the view and hands it to bind, which
 * looks up the one option text view under the root FrameLayout. If that view is absent, bind
 * throws with the missing id's resource name.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ListItemOfferagentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTTextView offeragentCategoryOption;

  private ListItemOfferagentCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull MTTextView offeragentCategoryOption) {
    this.rootView = rootView;
    this.offeragentCategoryOption = offeragentCategoryOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOfferagentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOfferagentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view itself afterwards; with attachToParent
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.list_item_offeragent_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOfferagentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Breaking out of the labeled block skips the return and leaves id holding the view that was
    // not found.
    missingId: {
      id = R.id.offeragentCategoryOption;
      MTTextView offeragentCategoryOption = ViewBindings.findChildViewById(rootView, id);
      if (offeragentCategoryOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ListItemOfferagentCategoryBinding((FrameLayout) rootView, offeragentCategoryOption);
    }
    // The message ends with the package-qualified resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
