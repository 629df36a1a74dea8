/*
 * Declares the single method through which a dependency graph fills the injected members of a
 * NotificationSettingsOfferAgentDialog.
 */
package dk.evnelia.symero.app.pages.profile.notificationsettings.ui;

public interface NotificationSettingsOfferAgentDialog_GeneratedInjector {
  void injectNotificationSettingsOfferAgentDialog(
      NotificationSettingsOfferAgentDialog notificationSettingsOfferAgentDialog);
}
