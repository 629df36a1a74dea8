/*
 * Builds NotificationSettingsViewModel instances for Dagger. Three Provider fields hold the
 * sources for the user repository, the user settings and the preference manager. Each get() call
 * pulls a value from every provider and hands all three to the view model constructor through
 * newInstance. create() only wraps the providers and calls none of them, so nothing is resolved
 * until get() runs. Callers that already hold the three objects can use newInstance directly.
 */
package dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.usersettings.UserSettingsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The providers are asked in constructor-argument order on every call. Whether a provider
    // returns a shared or a new object depends on its own binding, not on this factory.
    return newInstance(userRepositoryProvider.get(), userSettingsRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new NotificationSettingsViewModel_Factory(userRepositoryProvider, userSettingsRepositoryProvider, preferenceManagerProvider);
  }

  public static NotificationSettingsViewModel newInstance(UserRepository userRepository,
      UserSettingsRepository userSettingsRepository, PreferenceManager preferenceManager) {
    return new NotificationSettingsViewModel(userRepository, userSettingsRepository, preferenceManager);
  }
}
