/*
 * Declares the data-binding holder for the compose container row: it exposes the FrameLayout named
 * composeOverlay and two bindable variables, a list of hero banners and a NewHerobannerModel,
 * whose setters a subclass must supply. Every static inflate and bind overload funnels into the
 * ViewDataBinding helpers with the list_item_compose_container layout, and the shorter ones fill
 * in DataBindingUtil's default component.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.customers.model.NewHerobannerModel;

import java.util.ArrayList;

public abstract class ListItemComposeContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout composeOverlay;

  /**
   * The backing fields are protected so the concrete subclass's setters can write them; the
   * getters only return them.
   */
  @Bindable
  protected ArrayList mCustomersHeroBanners;

  @Bindable
  protected NewHerobannerModel mVm;

  /**
   * _localFieldCount is the number of observable slots in which the subclass will register
   * listeners.
   */
  protected ListItemComposeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout composeOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeOverlay = composeOverlay;
  }

  public abstract void setCustomersHeroBanners(@Nullable ArrayList customersHeroBanners);

  @Nullable
  public ArrayList getCustomersHeroBanners() {
    return mCustomersHeroBanners;
  }

  public abstract void setVm(@Nullable NewHerobannerModel vm);

  @Nullable
  public NewHerobannerModel getVm() {
    return mVm;
  }

  @NonNull
  public static ListItemComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ListItemComposeContainerBinding>inflateInternal(inflater, R.layout.list_item_compose_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemComposeContainerBinding>inflateInternal(inflater, R.layout.list_item_compose_container, null, false, component);
  }

  @NonNull
  public static ListItemComposeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemComposeContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the view must come from
    // list_item_compose_container.
    return (ListItemComposeContainerBinding)bind(component, view, R.layout.list_item_compose_container);
  }
}
