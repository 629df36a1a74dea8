/*
 * Exposes the list_item_last_page_favorites layout as a binding whose one view, a RecyclerView,
 * sits in a public final non-null field. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants that take one explicitly.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;

public abstract class ListItemLastPageFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lastPageFavoritesRecyclerView;

  /**
   * Subclasses supply the RecyclerView they located in the layout; the local field count goes
   * straight to ViewDataBinding.
   */
  protected ListItemLastPageFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lastPageFavoritesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastPageFavoritesRecyclerView = lastPageFavoritesRecyclerView;
  }

  @NonNull
  public static ListItemLastPageFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLastPageFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout into root, attaching it only when attachToRoot is true, and
    // returns the binding for this layout id.
    return ViewDataBinding.<ListItemLastPageFavoritesBinding>inflateInternal(inflater, R.layout.list_item_last_page_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLastPageFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLastPageFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached and without layout parameters
    // from a container.
    return ViewDataBinding.<ListItemLastPageFavoritesBinding>inflateInternal(inflater, R.layout.list_item_last_page_favorites, null, false, component);
  }

  public static ListItemLastPageFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLastPageFavoritesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding on view by this layout id and narrows the result to the favorites binding
    // type.
    return (ListItemLastPageFavoritesBinding)bind(component, view, R.layout.list_item_last_page_favorites);
  }
}
