/*
 * Binds a layout whose root is itself the secondary headline text view, so the binding's root and
 * its one public field are the same MTTextView.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ListItemOfferagentCategoryHeadlineBinding implements ViewBinding {
  @NonNull
  private final MTTextView rootView;

  @NonNull
  public final MTTextView customersSecondaryHeadline;

  private ListItemOfferagentCategoryHeadlineBinding(@NonNull MTTextView rootView,
      @NonNull MTTextView customersSecondaryHeadline) {
    this.rootView = rootView;
    this.customersSecondaryHeadline = customersSecondaryHeadline;
  }

  @Override
  @NonNull
  public MTTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOfferagentCategoryHeadlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOfferagentCategoryHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation and adds the view by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_offeragent_category_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOfferagentCategoryHeadlineBinding bind(@NonNull View rootView) {
    // An explicit check gives a NullPointerException naming rootView, since no child lookup
    // happens that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup: the root is cast directly and throws ClassCastException if it is not an
    // MTTextView.
    MTTextView customersSecondaryHeadline = (MTTextView) rootView;

    return new ListItemOfferagentCategoryHeadlineBinding((MTTextView) rootView,
        customersSecondaryHeadline);
  }
}
