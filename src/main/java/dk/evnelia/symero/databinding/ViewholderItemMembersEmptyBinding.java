/*
 * Declares the typed binding for the empty-state member row, which exposes only its title text
 * view and has no bound variables. Its static factories inflate the row layout or attach to an
 * existing view, and return the implementing subclass.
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
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ViewholderItemMembersEmptyBinding extends ViewDataBinding {
  @NonNull
  public final MTTextView confirmAddMembersToListTitle;

  /**
   * Receives the title view located in the inflated layout. _localFieldCount is the number of
   * observable slots, which is zero for this row.
   */
  protected ViewholderItemMembersEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView confirmAddMembersToListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmAddMembersToListTitle = confirmAddMembersToListTitle;
  }

  @NonNull
  public static ViewholderItemMembersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemMembersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the empty-state layout, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewholderItemMembersEmptyBinding>inflateInternal(inflater, R.layout.viewholder_item_members_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemMembersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemMembersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned view itself.
    return ViewDataBinding.<ViewholderItemMembersEmptyBinding>inflateInternal(inflater, R.layout.viewholder_item_members_empty, null, false, component);
  }

  @NonNull
  public static ViewholderItemMembersEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemMembersEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated empty-state view instead of inflating a new one.
    return (ViewholderItemMembersEmptyBinding)bind(component, view, R.layout.viewholder_item_members_empty);
  }
}
