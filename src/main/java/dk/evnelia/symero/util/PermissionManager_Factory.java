/*
 * Dagger factory that builds a PermissionManager from three providers: a Context, a
 * PreferenceManager and a UserSettingsRepository. Each get call reads every provider again and
 * passes the values to newInstance, so a new PermissionManager is made on every call.
 */
package dk.evnelia.symero.util;

import android.content.Context;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.repositories.usersettings.UserSettingsRepository;

import javax.inject.Provider;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public PermissionManager_Factory(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public PermissionManager get() {
    return newInstance(contextProvider.get(), preferenceManagerProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    // create only stores the providers; nothing is read from them until get is called.
    return new PermissionManager_Factory(contextProvider, preferenceManagerProvider, userSettingsRepositoryProvider);
  }

  public static PermissionManager newInstance(Context context, PreferenceManager preferenceManager,
      UserSettingsRepository userSettingsRepository) {
    return new PermissionManager(context, preferenceManager, userSettingsRepository);
  }
}
