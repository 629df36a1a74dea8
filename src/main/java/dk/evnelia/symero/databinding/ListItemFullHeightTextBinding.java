/*
 * Base type for the full-height text row. It keeps the row model in a bindable field that the
 * subclass setter writes before scheduling a rebind. It also gives inflate and bind entry points
 * for list_item_full_height_text, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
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
import dk.evnelia.symero.app.pages.common.adapter.model.FullHeightTextAdapterModel;

/**
 * Binding for list_item_full_height_text. Its one variable is the row model whose text is shown.
 */
public abstract class ListItemFullHeightTextBinding extends ViewDataBinding {
  /**
   * May be null; the implementation then writes null text to the row.
   */
  @Bindable
  protected FullHeightTextAdapterModel mFullHeightTextAdapterModel;

  protected ListItemFullHeightTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the view changes on
   * the next pass rather than inside this call.
   */
  public abstract void setFullHeightTextAdapterModel(@Nullable FullHeightTextAdapterModel fullHeightTextAdapterModel);

  @Nullable
  public FullHeightTextAdapterModel getFullHeightTextAdapterModel() {
    // Returns the last model set, even before the views have been rebound to it.
    return mFullHeightTextAdapterModel;
  }

  @NonNull
  public static ListItemFullHeightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFullHeightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFullHeightTextBinding>inflateInternal(inflater, R.layout.list_item_full_height_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFullHeightTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFullHeightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFullHeightTextBinding>inflateInternal(inflater, R.layout.list_item_full_height_text, null, false, component);
  }

  public static ListItemFullHeightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFullHeightTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from list_item_full_height_text; otherwise the cast does not
    // hold.
    return (ListItemFullHeightTextBinding)bind(component, view, R.layout.list_item_full_height_text);
  }
}
