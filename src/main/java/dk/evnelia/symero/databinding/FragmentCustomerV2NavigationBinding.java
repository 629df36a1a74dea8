/*
 * Declares the data-binding contract for the customer navigation layout: one RecyclerView field
 * and a bindable view-model slot that a subclass fills in through setViewModel. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the concrete binding.
 * Overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;

public abstract class FragmentCustomerV2NavigationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView navigationRecyclerView;

  /**
   * The getter returns this field, and the subclass's setViewModel writes it.
   */
  @Bindable
  protected CustomerCatalogsFeedViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass may
   * register.
   */
  protected FragmentCustomerV2NavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView navigationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationRecyclerView = navigationRecyclerView;
  }

  public abstract void setViewModel(@Nullable CustomerCatalogsFeedViewModel viewModel);

  @Nullable
  public CustomerCatalogsFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerV2NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach step, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerV2NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerV2NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it, attaching it to
    // the parent only when attachToParent is true.
    return ViewDataBinding.<FragmentCustomerV2NavigationBinding>inflateInternal(inflater, R.layout.fragment_customer_v2_navigation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerV2NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerV2NavigationBinding>inflateInternal(inflater, R.layout.fragment_customer_v2_navigation, null, false, component);
  }

  @NonNull
  public static FragmentCustomerV2NavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerV2NavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being of this type.
    return (FragmentCustomerV2NavigationBinding)bind(component, view, R.layout.fragment_customer_v2_navigation);
  }
}
