/*
 * Binds the autosuggest_word_item layout: a LinearLayout root holding a text container, a title
 * MTTextView and an included divider layout. bind looks up each child by ID and throws with the
 * resource name of the first one that is absent. It builds a DefaultSectionDividerBinding from the
 * included divider's root, so callers reach the divider through that nested binding.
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

public final class AutosuggestWordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autosuggestWordTextContainer;

  @NonNull
  public final MTTextView autosuggestWordTitle;

  /**
   * Held as a nested binding built from the included divider view, not as a plain View.
   */
  @NonNull
  public final DefaultSectionDividerBinding wordItemSeperator;

  private AutosuggestWordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autosuggestWordTextContainer,
      @NonNull MTTextView autosuggestWordTitle,
      @NonNull DefaultSectionDividerBinding wordItemSeperator) {
    this.rootView = rootView;
    this.autosuggestWordTextContainer = autosuggestWordTextContainer;
    this.autosuggestWordTitle = autosuggestWordTitle;
    this.wordItemSeperator = wordItemSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutosuggestWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutosuggestWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autosuggest_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutosuggestWordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autosuggestWordTextContainer;
      LinearLayout autosuggestWordTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (autosuggestWordTextContainer == null) {
        break missingId;
      }

      id = R.id.autosuggestWordTitle;
      MTTextView autosuggestWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (autosuggestWordTitle == null) {
        break missingId;
      }

      id = R.id.wordItemSeperator;
      // Fetched as a plain View because this is the included layout's root, which the nested
      // binding takes over.
      View wordItemSeperator = ViewBindings.findChildViewById(rootView, id);
      if (wordItemSeperator == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives the found divider view.
      // Any exception it raises passes straight out of this method.
      DefaultSectionDividerBinding binding_wordItemSeperator = DefaultSectionDividerBinding.bind(wordItemSeperator);

      return new AutosuggestWordItemBinding((LinearLayout) rootView, autosuggestWordTextContainer,
          autosuggestWordTitle, binding_wordItemSeperator);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
