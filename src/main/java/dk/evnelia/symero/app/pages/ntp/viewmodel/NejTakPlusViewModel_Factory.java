/*
 * Creates NejTakPlusViewModel objects for Dagger from three providers: app info, user repository
 * and preference manager. get() resolves each provider and hands the values to newInstance, which
 * passes them to the constructor. create() wraps a given set of providers in a new factory, and
 * newInstance builds a view model directly from ready values.
 */
package dk.evnelia.symero.app.pages.ntp.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.app.AppInfo;

import javax.inject.Provider;

public final class NejTakPlusViewModel_Factory implements Factory<NejTakPlusViewModel> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public NejTakPlusViewModel_Factory(Provider<AppInfo> appInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public NejTakPlusViewModel get() {
    // The providers are read in the order of the constructor's parameters, and nothing is cached,
    // so each call yields a fresh view model.
    return newInstance(appInfoProvider.get(), userRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  public static NejTakPlusViewModel_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new NejTakPlusViewModel_Factory(appInfoProvider, userRepositoryProvider, preferenceManagerProvider);
  }

  public static NejTakPlusViewModel newInstance(AppInfo appInfo, UserRepository userRepository,
      PreferenceManager preferenceManager) {
    return new NejTakPlusViewModel(appInfo, userRepository, preferenceManager);
  }
}
