/*
 * Builds ProfileViewModel instances from one stored provider for each of its seven constructor
 * dependencies. Each get() asks every provider for a value and passes the values in order to
 * newInstance, which calls the constructor. create() wraps the providers into a factory, and
 * newInstance serves callers that already hold the dependencies.
 */
package dk.evnelia.symero.app.pages.profile.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface;
import dk.evnelia.symero.data.app.AppInfo;
import dk.evnelia.symero.domain.usecases.auth.LogOutUseCase;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.services.network.ConnectivityService;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * The providers are held unresolved, so a dependency is fetched only when get() runs, never when
   * the factory is built.
   */
  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<FeatureFlagManagerInterface> featureFlagManagerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileViewModel_Factory(Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<AppInfo> appInfoProvider, Provider<UserRepository> userRepositoryProvider) {
    // The assignments keep the providers in the constructor's parameter order, and get() relies on
    // that order when it passes values to newInstance.
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Resolves the providers left to right on each call, so every get() yields a new
    // ProfileViewModel. FeatureFlagService and FeatureFlagManagerInterface come from separate
    // providers and are passed as separate arguments. If any provider throws, the build stops
    // before the constructor runs.
    return newInstance(featureFlagServiceProvider.get(), preferenceManagerProvider.get(), connectivityServiceProvider.get(), logOutUseCaseProvider.get(), featureFlagManagerProvider.get(), appInfoProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers into a factory. It gives the same result as
   * the public constructor.
   */
  public static ProfileViewModel_Factory create(
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<AppInfo> appInfoProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ProfileViewModel_Factory(featureFlagServiceProvider, preferenceManagerProvider, connectivityServiceProvider, logOutUseCaseProvider, featureFlagManagerProvider, appInfoProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from concrete dependencies without providers. The arguments go to the
   * constructor in the same order that get() uses.
   */
  public static ProfileViewModel newInstance(FeatureFlagService featureFlagService,
      PreferenceManager preferenceManager, ConnectivityService connectivityService,
      LogOutUseCase logOutUseCase, FeatureFlagManagerInterface featureFlagManager, AppInfo appInfo,
      UserRepository userRepository) {
    return new ProfileViewModel(featureFlagService, preferenceManager, connectivityService, logOutUseCase, featureFlagManager, appInfo, userRepository);
  }
}
