/*
 * Exposes the views of the notification-settings fragment layout as typed fields, plus a bindable
 * view model slot. Screen code can reach the two switches, their rows and their texts without
 * findViewById. Every static inflate and bind entry point ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.layout_notification_settings_fragment. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a concrete subclass
 * decides how a new view model marks views for rebinding.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel.NotificationSettingsViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class LayoutNotificationSettingsFragmentBinding extends ViewDataBinding {
  /**
   * Switch whose checked state follows the view model's news-notification LiveData in the concrete
   * binding.
   */
  @NonNull
  public final SwitchCompat newSwitch;

  @NonNull
  public final RelativeLayout news;

  @NonNull
  public final MTTextView newsDescriptionText;

  @NonNull
  public final MTTextView newsText;

  /**
   * Row holding the offer-agent controls; the concrete binding shows or hides it from the view
   * model's login state.
   */
  @NonNull
  public final RelativeLayout offeragent;

  @NonNull
  public final MTTextView offeragentDescriptionText;

  /**
   * Switch whose checked state follows the view model's offer-agent LiveData.
   */
  @NonNull
  public final SwitchCompat offeragentSwitch;

  @NonNull
  public final MTTextView offeragentText;

  @Bindable
  protected NotificationSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed values, here LiveData objects, it must
   * track. The view arguments arrive already cast by the subclass from its bindings array.
   */
  protected LayoutNotificationSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat newSwitch, RelativeLayout news,
      MTTextView newsDescriptionText, MTTextView newsText, RelativeLayout offeragent,
      MTTextView offeragentDescriptionText, SwitchCompat offeragentSwitch,
      MTTextView offeragentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newSwitch = newSwitch;
    this.news = news;
    this.newsDescriptionText = newsDescriptionText;
    this.newsText = newsText;
    this.offeragent = offeragent;
    this.offeragentDescriptionText = offeragentDescriptionText;
    this.offeragentSwitch = offeragentSwitch;
    this.offeragentText = offeragentText;
  }

  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

  @Nullable
  public NotificationSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. With attachToRoot true and a non-null root, the inflated tree is added to
   * root.
   */
  @NonNull
  public static LayoutNotificationSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationSettingsFragmentBinding>inflateInternal(inflater, R.layout.layout_notification_settings_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutNotificationSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationSettingsFragmentBinding>inflateInternal(inflater, R.layout.layout_notification_settings_fragment, null, false, component);
  }

  /**
   * Wraps an already-inflated view using layout id R.layout.layout_notification_settings_fragment,
   * so the view should be the root of that layout.
   */
  @NonNull
  public static LayoutNotificationSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNotificationSettingsFragmentBinding)bind(component, view, R.layout.layout_notification_settings_fragment);
  }
}
