/*
 * Gives typed access to the debug-menu layout: its LinearLayout root and one text view. bind()
 * looks the view up by id and throws if it is absent. The inflate methods inflate the layout and
 * then pass the root to bind().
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

public final class FragmentDebugMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView debugMenuButtonDeleteAllShoppingLists;

  private FragmentDebugMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MTTextView debugMenuButtonDeleteAllShoppingLists) {
    this.rootView = rootView;
    this.debugMenuButtonDeleteAllShoppingLists = debugMenuButtonDeleteAllShoppingLists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind() always receives the layout root. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, for
    // the error message.
    missingId: {
      id = R.id.debugMenuButtonDeleteAllShoppingLists;
      MTTextView debugMenuButtonDeleteAllShoppingLists = ViewBindings.findChildViewById(rootView, id);
      if (debugMenuButtonDeleteAllShoppingLists == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new FragmentDebugMenuBinding((LinearLayout) rootView,
          debugMenuButtonDeleteAllShoppingLists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
