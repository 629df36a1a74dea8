/*
 * Gives typed access to the add-advert-to-shopping-list dialog layout: a RecyclerView, a divider,
 * a create container with its button, and a title under a LinearLayout root. bind() looks up all
 * five views by id and builds the binding only if every lookup succeeds. Otherwise it reports the
 * first missing id. The inflate overloads inflate the layout and route the root through bind().
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentDialogAddAdvertToShoppinglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addAdvertsToListRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout shoppinglistsCreate;

  @NonNull
  public final MTTextView shoppinglistsCreateButton;

  @NonNull
  public final MTTextView title;

  private FragmentDialogAddAdvertToShoppinglistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addAdvertsToListRecyclerView, @NonNull View divider,
      @NonNull ConstraintLayout shoppinglistsCreate,
      @NonNull MTTextView shoppinglistsCreateButton, @NonNull MTTextView title) {
    this.rootView = rootView;
    this.addAdvertsToListRecyclerView = addAdvertsToListRecyclerView;
    this.divider = divider;
    this.shoppinglistsCreate = shoppinglistsCreate;
    this.shoppinglistsCreateButton = shoppinglistsCreateButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAddAdvertToShoppinglistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddAdvertToShoppinglistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by hand below.
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_add_advert_to_shoppinglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddAdvertToShoppinglistBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first missing view. For example, if both
    // the divider and the title are absent, only the divider's id is reported.
    missingId: {
      id = R.id.addAdvertsToListRecyclerView;
      RecyclerView addAdvertsToListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addAdvertsToListRecyclerView == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so any view type with this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shoppinglistsCreate;
      ConstraintLayout shoppinglistsCreate = ViewBindings.findChildViewById(rootView, id);
      if (shoppinglistsCreate == null) {
        break missingId;
      }

      id = R.id.shoppinglistsCreateButton;
      MTTextView shoppinglistsCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppinglistsCreateButton == null) {
        break missingId;
      }

      id = R.id.title;
      MTTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new FragmentDialogAddAdvertToShoppinglistBinding((LinearLayout) rootView,
          addAdvertsToListRecyclerView, divider, shoppinglistsCreate, shoppinglistsCreateButton,
          title);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
