/*
 * Supplies the view model's key string to Dagger through one shared factory instance. create()
 * returns the InstanceHolder singleton. get() and provide() both call KeyModule.provide() and pass
 * the result through Preconditions.checkNotNullFromProvides, which throws on null instead of
 * returning it.
 */
package dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder's static field is built the first time create() touches this class, and class
  // initialization runs only once, so every create() returns the same object.
  private static final class InstanceHolder {
    private static final NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
