/*
 * Abstract base for a headline row that holds one nullable string. The static inflate and bind
 * overloads inflate or attach the viewholder_item_view_member_headline layout and return the
 * concrete binding that the data binding library maps to it. Subclasses implement the setter that
 * pushes the string to the view.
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

public abstract class ViewholderItemViewMemberHeadlineBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected String mViewMembersHeadline;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ViewholderItemViewMemberHeadlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewMembersHeadline(@Nullable String ViewMembersHeadline);

  @Nullable
  public String getViewMembersHeadline() {
    return mViewMembersHeadline;
  }

  @NonNull
  public static ViewholderItemViewMemberHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemViewMemberHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemViewMemberHeadlineBinding>inflateInternal(inflater, R.layout.viewholder_item_view_member_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemViewMemberHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemViewMemberHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<ViewholderItemViewMemberHeadlineBinding>inflateInternal(inflater, R.layout.viewholder_item_view_member_headline, null, false, component);
  }

  public static ViewholderItemViewMemberHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderItemViewMemberHeadlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the headline layout, which selects this binding
    // type.
    return (ViewholderItemViewMemberHeadlineBinding)bind(component, view, R.layout.viewholder_item_view_member_headline);
  }
}
