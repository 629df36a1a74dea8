/*
 * Provides view binding for the list_item_simple_text layout, whose LinearLayout root holds one
 * MTTextView. inflate always inflates detached and adds the root to parent itself when asked. bind
 * then looks up the text view by id and throws if it is absent.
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
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ListItemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView listItemSimpleText;

  private ListItemSimpleTextBinding(@NonNull LinearLayout rootView,
      @NonNull MTTextView listItemSimpleText) {
    this.rootView = rootView;
    this.listItemSimpleText = listItemSimpleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // relies on; parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_simple_text, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimpleTextBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one error path; a successful lookup
    // returns before reaching it.
    missingId: {
      id = R.id.listItemSimpleText;
      MTTextView listItemSimpleText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSimpleText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, which is the layout's root type.
      return new ListItemSimpleTextBinding((LinearLayout) rootView, listItemSimpleText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
