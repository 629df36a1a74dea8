/*
 * Creates LocationSettingsViewModel instances for the injection graph. get() draws a
 * PreferenceManager and a UserRepository from their providers in that order and passes both to the
 * constructor through newInstance.
 */
package dk.evnelia.symero.app.pages.mvp.profile.location;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.UserRepository;

import javax.inject.Provider;

public final class LocationSettingsViewModel_Factory implements Factory<LocationSettingsViewModel> {
  /**
   * Both providers stay unresolved until get() runs, so nothing is looked up when the factory is
   * built.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocationSettingsViewModel_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LocationSettingsViewModel get() {
    // Each call resolves both providers again and returns a new view model. The argument order,
    // preferences first and repository second, follows the constructor.
    return newInstance(preferenceManagerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static creator that wires the two providers into a new factory, keeping the same parameter
   * order as the constructor.
   */
  public static LocationSettingsViewModel_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LocationSettingsViewModel_Factory(preferenceManagerProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model directly when the caller already holds both dependencies.
   */
  public static LocationSettingsViewModel newInstance(PreferenceManager preferenceManager,
      UserRepository userRepository) {
    return new LocationSettingsViewModel(preferenceManager, userRepository);
  }
}
