/*
 * Binds the floating_textfield layout: a FrameLayout root holding a text field, its container, a
 * clear button and a RecyclerView for suggestions. Each inflate overload inflates without
 * attaching, adds the view to the parent if asked, and passes it to bind. bind resolves the
 * children in a fixed order and either returns a fully filled instance or throws a
 * NullPointerException naming the first id it could not find. The class sets no listeners,
 * adapters or text on these views.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;

public final class FloatingTextfieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain RecyclerView with no adapter or layout manager set here; it shows no items until one
   * is attached.
   */
  @NonNull
  public final RecyclerView floatingSearchBarAutoSuggestList;

  @NonNull
  public final EditText floatingTextField;

  @NonNull
  public final LinearLayout floatingTextFieldContainer;

  @NonNull
  public final ImageButton textFieldClearButton;

  private FloatingTextfieldBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView floatingSearchBarAutoSuggestList,
      @NonNull EditText floatingTextField, @NonNull LinearLayout floatingTextFieldContainer,
      @NonNull ImageButton textFieldClearButton) {
    this.rootView = rootView;
    this.floatingSearchBarAutoSuggestList = floatingSearchBarAutoSuggestList;
    this.floatingTextField = floatingTextField;
    this.floatingTextFieldContainer = floatingTextFieldContainer;
    this.textFieldClearButton = textFieldClearButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingTextfieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingTextfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent directly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.floating_textfield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingTextfieldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order list, text field, container, clear button. If a layout lacks both
    // the text field and the clear button, the break happens while id is R.id.floatingTextField,
    // so only that one is reported.
    missingId: {
      id = R.id.floatingSearchBarAutoSuggestList;
      RecyclerView floatingSearchBarAutoSuggestList = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchBarAutoSuggestList == null) {
        break missingId;
      }

      id = R.id.floatingTextField;
      EditText floatingTextField = ViewBindings.findChildViewById(rootView, id);
      if (floatingTextField == null) {
        break missingId;
      }

      id = R.id.floatingTextFieldContainer;
      LinearLayout floatingTextFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingTextFieldContainer == null) {
        break missingId;
      }

      id = R.id.textFieldClearButton;
      ImageButton textFieldClearButton = ViewBindings.findChildViewById(rootView, id);
      if (textFieldClearButton == null) {
        break missingId;
      }

      // The root cast needs the supplied view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FloatingTextfieldBinding((FrameLayout) rootView, floatingSearchBarAutoSuggestList,
          floatingTextField, floatingTextFieldContainer, textFieldClearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
