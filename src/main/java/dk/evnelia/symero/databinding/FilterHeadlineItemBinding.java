/*
 * Binds the filter headline layout, whose root is an MTTextView. inflate creates and optionally
 * attaches the view. bind casts it, so filterHeadline and the root are one object.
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

public final class FilterHeadlineItemBinding implements ViewBinding {
  @NonNull
  private final MTTextView rootView;

  @NonNull
  public final MTTextView filterHeadline;

  private FilterHeadlineItemBinding(@NonNull MTTextView rootView,
      @NonNull MTTextView filterHeadline) {
    this.rootView = rootView;
    this.filterHeadline = filterHeadline;
  }

  @Override
  @NonNull
  public MTTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHeadlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterHeadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching, so the returned view is
    // the headline itself.
    View root = inflater.inflate(R.layout.filter_headline_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterHeadlineItemBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so this null check is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the headline, so no id search is needed. A root of any other type throws
    // ClassCastException.
    MTTextView filterHeadline = (MTTextView) rootView;

    return new FilterHeadlineItemBinding((MTTextView) rootView, filterHeadline);
  }
}
