/*
 * Inflates the fragment_offeragent_edit_category layout and keeps typed references to its
 * LinearLayout root, a floating search text field and a RecyclerView. Both inflate overloads end
 * in bind, which is the only place the views are looked up and checked, so every instance has all
 * its fields set. Callers build one instance per inflated view, then read the public fields or
 * getRoot instead of repeating lookups.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField;

public final class FragmentOfferagentEditCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTFloatingTextField offeragentChooseCategoryFloatingSearchBar;

  @NonNull
  public final RecyclerView offeragentChooseCategoryRecyclerview;

  /**
   * Private, so instances come only from bind, after both views have been found non-null.
   */
  private FragmentOfferagentEditCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MTFloatingTextField offeragentChooseCategoryFloatingSearchBar,
      @NonNull RecyclerView offeragentChooseCategoryRecyclerview) {
    this.rootView = rootView;
    this.offeragentChooseCategoryFloatingSearchBar = offeragentChooseCategoryFloatingSearchBar;
    this.offeragentChooseCategoryRecyclerview = offeragentChooseCategoryRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferagentEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferagentEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // the attaching is done below; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_offeragent_edit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferagentEditCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view not found; with both views absent, the message names the search bar.
    missingId: {
      id = R.id.offeragentChooseCategoryFloatingSearchBar;
      MTFloatingTextField offeragentChooseCategoryFloatingSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (offeragentChooseCategoryFloatingSearchBar == null) {
        break missingId;
      }

      id = R.id.offeragentChooseCategoryRecyclerview;
      RecyclerView offeragentChooseCategoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (offeragentChooseCategoryRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching getRoot's return type,
      // and throws ClassCastException otherwise.
      return new FragmentOfferagentEditCategoryBinding((LinearLayout) rootView,
          offeragentChooseCategoryFloatingSearchBar, offeragentChooseCategoryRecyclerview);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
