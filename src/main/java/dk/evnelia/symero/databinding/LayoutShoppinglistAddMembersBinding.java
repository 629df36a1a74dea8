/*
 * Gives typed access to a layout whose root view is itself a RecyclerView. Both inflate overloads
 * end in bind, which casts the root and builds the binding. The root is stored twice, as the
 * binding root and as the named list field, so both references point to the same RecyclerView.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.evnelia.symero.R;

public final class LayoutShoppinglistAddMembersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView shoppingListInviteMembersRecyclerView;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private LayoutShoppinglistAddMembersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView shoppingListInviteMembersRecyclerView) {
    this.rootView = rootView;
    this.shoppingListInviteMembersRecyclerView = shoppingListInviteMembersRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppinglistAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and any layout parameters declared on it are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppinglistAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters here.
    // Attaching is a separate addView step, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shoppinglist_add_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppinglistAddMembersBinding bind(@NonNull View rootView) {
    // A null view fails at once with a clear message, instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView view = (RecyclerView) rootView;
    return new LayoutShoppinglistAddMembersBinding((RecyclerView) rootView, view);
  }
}
