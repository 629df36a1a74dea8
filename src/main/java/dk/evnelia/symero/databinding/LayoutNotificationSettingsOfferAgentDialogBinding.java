/*
 * Gives typed access to the offer-agent dialog layout: two text views used as confirm and dismiss
 * buttons, plus a bindable view model slot. Its inflate and bind entry points resolve
 * R.layout.layout_notification_settings_offer_agent_dialog. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel and wires the
 * buttons to the view model.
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
import dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel.NotificationSettingsViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class LayoutNotificationSettingsOfferAgentDialogBinding extends ViewDataBinding {
  /**
   * Text view acting as the confirm button; the concrete binding routes its clicks to
   * onEnableClicked.
   */
  @NonNull
  public final MTTextView messageDialogConfirmButton;

  /**
   * Text view acting as the dismiss button; its clicks go to onDismissClicked when a view model is
   * set.
   */
  @NonNull
  public final MTTextView messageDialogDismissButton;

  /**
   * Stays null until setViewModel runs, and clicks made before then do nothing.
   */
  @Bindable
  protected NotificationSettingsViewModel mViewModel;

  /**
   * The button fields are final and set once here, so they refer to the same views for the whole
   * life of the binding.
   */
  protected LayoutNotificationSettingsOfferAgentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView messageDialogConfirmButton,
      MTTextView messageDialogDismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageDialogConfirmButton = messageDialogConfirmButton;
    this.messageDialogDismissButton = messageDialogDismissButton;
  }

  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

  @Nullable
  public NotificationSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. With attachToRoot false, root only supplies layout parameters and the view
   * is not added to it.
   */
  @NonNull
  public static LayoutNotificationSettingsOfferAgentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationSettingsOfferAgentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationSettingsOfferAgentDialogBinding>inflateInternal(inflater, R.layout.layout_notification_settings_offer_agent_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must place the returned root view.
   */
  @NonNull
  public static LayoutNotificationSettingsOfferAgentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationSettingsOfferAgentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationSettingsOfferAgentDialogBinding>inflateInternal(inflater, R.layout.layout_notification_settings_offer_agent_dialog, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this dialog layout instead of inflating a new one.
   */
  @NonNull
  public static LayoutNotificationSettingsOfferAgentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationSettingsOfferAgentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNotificationSettingsOfferAgentDialogBinding)bind(component, view, R.layout.layout_notification_settings_offer_agent_dialog);
  }
}
