/*
 * Holds typed references to the headline, the submit view and the text input of the
 * edit-shopping-list layout, whose root is a LinearLayout. Both inflate overloads inflate
 * R.layout.fragment_edit_shoppinglist and pass the root to bind. Bind looks up each required child
 * by id and builds an instance only when all three are found. Callers keep the returned object and
 * reach the views through its public final fields and getRoot.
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
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentEditShoppinglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTTextView editShoppingListHeadline;

  @NonNull
  public final MTTextView editShoppingListValueSubmit;

  @NonNull
  public final MTTextInputEditText editShoppingListValueTextField;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentEditShoppinglistBinding(@NonNull LinearLayout rootView,
      @NonNull MTTextView editShoppingListHeadline, @NonNull MTTextView editShoppingListValueSubmit,
      @NonNull MTTextInputEditText editShoppingListValueTextField) {
    this.rootView = rootView;
    this.editShoppingListHeadline = editShoppingListHeadline;
    this.editShoppingListValueSubmit = editShoppingListValueSubmit;
    this.editShoppingListValueTextField = editShoppingListValueTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditShoppinglistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent only supplies layout params, then
    // attaches explicitly; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_shoppinglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditShoppinglistBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id still names the missing view and one
    // throw below serves all three checks; lookups stop at the first absent view.
    missingId: {
      id = R.id.editShoppingListHeadline;
      MTTextView editShoppingListHeadline = ViewBindings.findChildViewById(rootView, id);
      if (editShoppingListHeadline == null) {
        break missingId;
      }

      id = R.id.editShoppingListValueSubmit;
      MTTextView editShoppingListValueSubmit = ViewBindings.findChildViewById(rootView, id);
      if (editShoppingListValueSubmit == null) {
        break missingId;
      }

      id = R.id.editShoppingListValueTextField;
      MTTextInputEditText editShoppingListValueTextField = ViewBindings.findChildViewById(rootView, id);
      if (editShoppingListValueTextField == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails here with
      // ClassCastException.
      return new FragmentEditShoppinglistBinding((LinearLayout) rootView, editShoppingListHeadline,
          editShoppingListValueSubmit, editShoppingListValueTextField);
    }
    // Reached only after a null lookup; getResourceName returns a string of the form
    // package:id/name, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
