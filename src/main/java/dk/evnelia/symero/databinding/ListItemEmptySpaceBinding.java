/*
 * Entry points that create the binding for the spacer row layout list_item_empty_space. The
 * inflate overloads inflate that layout and return its binding, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component hand DataBindingUtil's default component
 * to the deprecated overloads that take one.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

/**
 * Binding for list_item_empty_space, a blank spacer row. It has no variables and no views with ids.
 */
public abstract class ListItemEmptySpaceBinding extends ViewDataBinding {
  protected ListItemEmptySpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEmptySpaceBinding>inflateInternal(inflater, R.layout.list_item_empty_space, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ListItemEmptySpaceBinding>inflateInternal(inflater, R.layout.list_item_empty_space, null, false, component);
  }

  public static ListItemEmptySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEmptySpaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_empty_space, whose layout id selects
    // this binding type.
    return (ListItemEmptySpaceBinding)bind(component, view, R.layout.list_item_empty_space);
  }
}
