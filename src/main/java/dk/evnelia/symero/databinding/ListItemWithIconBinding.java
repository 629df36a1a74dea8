/*
 * Declares the abstract binding for the list_item_with_icon layout, exposing its views as final
 * fields together with the included divider's own binding. The subclass finds the views and passes
 * them to the constructor in a fixed order. The static inflate and bind methods reach that
 * subclass through ViewDataBinding, keyed by R.layout.list_item_with_icon, with the default
 * component when none is given. No bindable variables are declared here.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ListItemWithIconBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included list_item_divider layout rather than a plain view, so the
   * divider's own pending bindings can run together with this one.
   */
  @NonNull
  public final ListItemDividerBinding itemDivider;

  /**
   * Holds the root LinearLayout of the row, which is slot 0 in the subclass's array.
   */
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final MTTextView listItemButton;

  /**
   * Holds an inner container, separate from the listItem root.
   */
  @NonNull
  public final LinearLayout listItemContainer;

  @NonNull
  public final MTTextView listItemIcon;

  @NonNull
  public final MTTextView listItemPrimaryText;

  @NonNull
  public final MTTextView listItemSecondaryText;

  @NonNull
  public final MTTextView listItemSecondaryTextBelow;

  /**
   * Declared as a plain View rather than a text view.
   */
  @NonNull
  public final View listItemUnreadIndicator;

  /**
   * _localFieldCount counts the observed children; the subclass passes 1, for the divider binding.
   */
  protected ListItemWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemDividerBinding itemDivider, LinearLayout listItem, MTTextView listItemButton,
      LinearLayout listItemContainer, MTTextView listItemIcon, MTTextView listItemPrimaryText,
      MTTextView listItemSecondaryText, MTTextView listItemSecondaryTextBelow,
      View listItemUnreadIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.listItem = listItem;
    this.listItemButton = listItemButton;
    this.listItemContainer = listItemContainer;
    this.listItemIcon = listItemIcon;
    this.listItemPrimaryText = listItemPrimaryText;
    this.listItemSecondaryText = listItemSecondaryText;
    this.listItemSecondaryTextBelow = listItemSecondaryTextBelow;
    this.listItemUnreadIndicator = listItemUnreadIndicator;
  }

  @NonNull
  public static ListItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<ListItemWithIconBinding>inflateInternal(inflater, R.layout.list_item_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ListItemWithIconBinding>inflateInternal(inflater, R.layout.list_item_with_icon, null, false, component);
  }

  public static ListItemWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWithIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view must be this layout's root for the cast to
    // hold.
    return (ListItemWithIconBinding)bind(component, view, R.layout.list_item_with_icon);
  }
}
