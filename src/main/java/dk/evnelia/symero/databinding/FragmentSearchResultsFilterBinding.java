/*
 * Inflate and bind entry points for fragment_search_results_filter, each returning this binding
 * type. The short overloads supply DataBindingUtil's default component and pass on to the
 * deprecated overloads, which take a component. Those call ViewDataBinding.inflateInternal, or
 * bind for a view that already exists, with this layout id.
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
 * Binding for fragment_search_results_filter. It has no variables and no views with ids.
 */
public abstract class FragmentSearchResultsFilterBinding extends ViewDataBinding {
  /**
   * The count of observed fields goes straight to ViewDataBinding;
   * FragmentSearchResultsFilterBindingImpl passes 0.
   */
  protected FragmentSearchResultsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the new view is added to root. When it is false, root only supplies
   * the layout parameters for the new root view.
   */
  @NonNull
  public static FragmentSearchResultsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultsFilterBinding>inflateInternal(inflater, R.layout.fragment_search_results_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is inflated without a parent and is not attached, so the caller must place the root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchResultsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultsFilterBinding>inflateInternal(inflater, R.layout.fragment_search_results_filter, null, false, component);
  }

  public static FragmentSearchResultsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding created for fragment_search_results_filter.
    return (FragmentSearchResultsFilterBinding)bind(component, view, R.layout.fragment_search_results_filter);
  }
}
