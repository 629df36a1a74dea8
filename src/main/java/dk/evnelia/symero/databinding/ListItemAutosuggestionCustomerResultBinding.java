/*
 * Declares the binding for a customer autosuggestion list item with two bindable variables and no
 * view fields: the CustomerSuggestion to show and a SuggestionCustomerCallback. The subclass
 * implements the abstract setters, and the getters return whatever was last stored. Static
 * factories inflate the list-item layout or wrap an existing view, and each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated sibling.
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
import dk.evnelia.symero.app.pages.autosuggestion.model.SuggestionCustomerResultItem;
import dk.evnelia.symero.data.api.models.CustomerSuggestion;

public abstract class ListItemAutosuggestionCustomerResultBinding extends ViewDataBinding {
  /**
   * Assigned only through setCustomerSuggestion; null until set.
   */
  @Bindable
  protected CustomerSuggestion mCustomerSuggestion;

  /**
   * Assigned only through setSuggestionCustomerCallback; null until set.
   */
  @Bindable
  protected SuggestionCustomerResultItem.SuggestionCustomerCallback mSuggestionCustomerCallback;

  /**
   * Takes no view arguments because the layout maps no views by id.
   */
  protected ListItemAutosuggestionCustomerResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCustomerSuggestion(@Nullable CustomerSuggestion customerSuggestion);

  @Nullable
  public CustomerSuggestion getCustomerSuggestion() {
    return mCustomerSuggestion;
  }

  public abstract void setSuggestionCustomerCallback(
      @Nullable SuggestionCustomerResultItem.SuggestionCustomerCallback suggestionCustomerCallback);

  @Nullable
  public SuggestionCustomerResultItem.SuggestionCustomerCallback getSuggestionCustomerCallback() {
    return mSuggestionCustomerCallback;
  }

  /**
   * attachToRoot false inflates against root for its layout parameters without adding the item to
   * it.
   */
  @NonNull
  public static ListItemAutosuggestionCustomerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAutosuggestionCustomerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAutosuggestionCustomerResultBinding>inflateInternal(inflater, R.layout.list_item_autosuggestion_customer_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  @NonNull
  public static ListItemAutosuggestionCustomerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAutosuggestionCustomerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAutosuggestionCustomerResultBinding>inflateInternal(inflater, R.layout.list_item_autosuggestion_customer_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ListItemAutosuggestionCustomerResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAutosuggestionCustomerResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemAutosuggestionCustomerResultBinding)bind(component, view, R.layout.list_item_autosuggestion_customer_result);
  }
}
