/*
 * Exposes the list_item_headline_small_secondary layout as a typed binding whose one view, the
 * headline text, sits in a public final field. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind with the same id, so the object returned comes from the data binding
 * library. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() in
 * its place.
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

public abstract class ListItemHeadlineSmallSecondaryBinding extends ViewDataBinding {
  public final MTTextView customersSecondaryHeadline;

  /**
   * Subclasses pass in the headline view they resolved from the layout; the local field count goes
   * to ViewDataBinding unchanged.
   */
  protected ListItemHeadlineSmallSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView customersSecondaryHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customersSecondaryHeadline = customersSecondaryHeadline;
  }

  @NonNull
  public static ListItemHeadlineSmallSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeadlineSmallSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout into root, attaching it only when attachToRoot is true, and
    // returns the binding for this layout id.
    return ViewDataBinding.<ListItemHeadlineSmallSecondaryBinding>inflateInternal(inflater, R.layout.list_item_headline_small_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeadlineSmallSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeadlineSmallSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view takes no layout parameters from a container and is
    // returned unattached.
    return ViewDataBinding.<ListItemHeadlineSmallSecondaryBinding>inflateInternal(inflater, R.layout.list_item_headline_small_secondary, null, false, component);
  }

  public static ListItemHeadlineSmallSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeadlineSmallSecondaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by this layout id and narrows it to this type.
    return (ListItemHeadlineSmallSecondaryBinding)bind(component, view, R.layout.list_item_headline_small_secondary);
  }
}
