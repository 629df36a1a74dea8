/*
 * Declares the data-binding type for the reaction layout, exposing the included divider binding
 * and the reaction text view. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.view_reaction. The non-deprecated forms fill in DataBindingUtil's default component,
 * and the deprecated forms take one from the caller. ViewReactionBindingImpl is the concrete
 * subclass.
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

public abstract class ViewReactionBinding extends ViewDataBinding {
  @NonNull
  public final ListItemDividerBinding reactionBottomSeperator;

  @NonNull
  public final MTTextView reactionTextView;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the subclass passes 1,
   * for the included divider.
   */
  protected ViewReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemDividerBinding reactionBottomSeperator, MTTextView reactionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionBottomSeperator = reactionBottomSeperator;
    this.reactionTextView = reactionTextView;
  }

  @NonNull
  public static ViewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewReactionBinding>inflateInternal(inflater, R.layout.view_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<ViewReactionBinding>inflateInternal(inflater, R.layout.view_reaction, null, false, component);
  }

  @NonNull
  public static ViewReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call chooses the binding from the layout id, and the cast assumes the view
    // came from R.layout.view_reaction.
    return (ViewReactionBinding)bind(component, view, R.layout.view_reaction);
  }
}
