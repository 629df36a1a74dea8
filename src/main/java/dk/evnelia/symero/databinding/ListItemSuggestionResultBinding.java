/*
 * Declares the abstract binding for the list_item_suggestion_result layout, which holds two
 * bindable variables: the suggestion text and a click callback. Subclasses implement the setters,
 * while the getters read the protected fields directly. The static inflate and bind methods reach
 * the concrete class for this layout through ViewDataBinding, using the default component when
 * none is passed.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.autosuggestion.model.SuggestionResultItem;

public abstract class ListItemSuggestionResultBinding extends ViewDataBinding {
  /**
   * Holds the text shown in the row. The subclass also passes it to the callback when the row is
   * clicked.
   */
  @Bindable
  protected String mSuggestion;

  /**
   * May be null, in which case a click on the row does nothing.
   */
  @Bindable
  protected SuggestionResultItem.SuggestionCallback mSuggestionCallback;

  /**
   * No views are exposed as fields, so the constructor only forwards to ViewDataBinding.
   */
  protected ListItemSuggestionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSuggestion(@Nullable String suggestion);

  @Nullable
  public String getSuggestion() {
    return mSuggestion;
  }

  public abstract void setSuggestionCallback(
      @Nullable SuggestionResultItem.SuggestionCallback suggestionCallback);

  @Nullable
  public SuggestionResultItem.SuggestionCallback getSuggestionCallback() {
    return mSuggestionCallback;
  }

  @NonNull
  public static ListItemSuggestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSuggestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the shared inflateInternal path, keyed by
    // R.layout.list_item_suggestion_result, which yields the concrete subclass.
    return ViewDataBinding.<ListItemSuggestionResultBinding>inflateInternal(inflater, R.layout.list_item_suggestion_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSuggestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSuggestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ListItemSuggestionResultBinding>inflateInternal(inflater, R.layout.list_item_suggestion_result, null, false, component);
  }

  public static ListItemSuggestionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSuggestionResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the lookup is keyed by this layout
    // id.
    return (ListItemSuggestionResultBinding)bind(component, view, R.layout.list_item_suggestion_result);
  }
}
