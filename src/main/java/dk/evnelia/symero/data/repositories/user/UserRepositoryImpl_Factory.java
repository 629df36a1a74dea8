/*
 * Builds UserRepositoryImpl objects for Dagger from six Provider fields. On each call, get()
 * resolves all six and forwards them to newInstance, which calls the constructor, so every call
 * yields a new repository. Two of the dependencies share the type CoroutineScope and are told
 * apart only by position: appScope comes before ioScope in the fields, in both constructors and in
 * newInstance.
 */
package dk.evnelia.symero.data.repositories.user;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow;
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  // appScopeProvider and ioScopeProvider have the same type, so swapping them in a call to
  // create() or the constructor compiles without complaint but hands the repository the wrong
  // scope.
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider;

  public UserRepositoryImpl_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider) {
    this.profileApiProvider = profileApiProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.appScopeProvider = appScopeProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.authenticationTokenStateFlowProvider = authenticationTokenStateFlowProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Arguments are resolved left to right, the profile API first and the authentication token
    // flow last; an exception from one provider stops the rest from being asked.
    return newInstance(profileApiProvider.get(), preferenceManagerProvider.get(), featureFlagServiceProvider.get(), appScopeProvider.get(), ioScopeProvider.get(), authenticationTokenStateFlowProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider) {
    return new UserRepositoryImpl_Factory(profileApiProvider, preferenceManagerProvider, featureFlagServiceProvider, appScopeProvider, ioScopeProvider, authenticationTokenStateFlowProvider);
  }

  // The fourth and fifth parameters must be passed in the order the repository constructor
  // expects, because the compiler cannot tell the two CoroutineScope values apart.
  public static UserRepositoryImpl newInstance(ProfileApi profileApi,
      PreferenceManager preferenceManager, FeatureFlagService featureFlagService,
      CoroutineScope appScope, CoroutineScope ioScope,
      AuthenticationTokenStateFlow authenticationTokenStateFlow) {
    return new UserRepositoryImpl(profileApi, preferenceManager, featureFlagService, appScope, ioScope, authenticationTokenStateFlow);
  }
}
