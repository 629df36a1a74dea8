/*
 * Holds the views of the shopping-lists screen layout: a LinearLayout root and its single
 * split-screen child. Both inflate methods end in bind, which looks the child up by id and fails
 * fast if it is absent.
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
import dk.evnelia.symero.app.views.other.SwitchableSplitScreenView;

public final class LayoutShoppinglistsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchableSplitScreenView shoppingListsSplitScreenView;

  private LayoutShoppinglistsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchableSplitScreenView shoppingListsSplitScreenView) {
    this.rootView = rootView;
    this.shoppingListsSplitScreenView = shoppingListsSplitScreenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppinglistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppinglistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards hands bind the layout's own root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_shoppinglists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppinglistsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.shoppingListsSplitScreenView;
      SwitchableSplitScreenView shoppingListsSplitScreenView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListsSplitScreenView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutShoppinglistsBinding((LinearLayout) rootView, shoppingListsSplitScreenView);
    }
    // getResourceName turns the id of the missing view into its resource name, so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
