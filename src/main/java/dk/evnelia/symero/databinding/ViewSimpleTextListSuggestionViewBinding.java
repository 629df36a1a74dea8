/*
 * Binds the simple text suggestion list, a LinearLayout root holding a RecyclerView. inflate reads
 * R.layout.view_simple_text_list_suggestion_view and passes the root to bind. bind takes the root
 * itself as the container and looks up the RecyclerView by id, throwing a NullPointerException
 * that names the id when the RecyclerView is absent.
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

public final class ViewSimpleTextListSuggestionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout simpleTextListSuggestionContainer;

  @NonNull
  public final RecyclerView simpleTextListSuggestionRecyclerView;

  private ViewSimpleTextListSuggestionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout simpleTextListSuggestionContainer,
      @NonNull RecyclerView simpleTextListSuggestionRecyclerView) {
    this.rootView = rootView;
    this.simpleTextListSuggestionContainer = simpleTextListSuggestionContainer;
    this.simpleTextListSuggestionRecyclerView = simpleTextListSuggestionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleTextListSuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleTextListSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_simple_text_list_suggestion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleTextListSuggestionViewBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException rather than the missing-id message. The container and the root end up as
    // the same object.
    LinearLayout simpleTextListSuggestionContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.simpleTextListSuggestionRecyclerView;
      RecyclerView simpleTextListSuggestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleTextListSuggestionRecyclerView == null) {
        break missingId;
      }

      return new ViewSimpleTextListSuggestionViewBinding((LinearLayout) rootView,
          simpleTextListSuggestionContainer, simpleTextListSuggestionRecyclerView);
    }
    // Only the RecyclerView can be missing, so id here is always
    // R.id.simpleTextListSuggestionRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
