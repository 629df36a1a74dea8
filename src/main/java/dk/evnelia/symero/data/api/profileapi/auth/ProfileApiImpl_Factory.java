/*
 * Assembles ProfileApiImpl objects for Dagger from seven providers: the headers, three legacy
 * services, preferences, the authentication-token state flow and the network interceptor. The
 * constructor and create only keep the providers. get() resolves all seven in a fixed order and
 * passes them to newInstance, which calls the ProfileApiImpl constructor. The work is split so
 * that a graph can hand over lazy providers, while code holding concrete objects can call
 * newInstance directly.
 */
package dk.evnelia.symero.data.api.profileapi.auth;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow;
import dk.evnelia.symero.data.api.NetworkConnectionInterceptor;
import dk.evnelia.symero.data.api.headers.ApiHeaders;
import dk.evnelia.symero.data.legacy.service.AuthenticatedVPService;
import dk.evnelia.symero.data.legacy.service.AuxilaryProfileService;
import dk.evnelia.symero.data.legacy.service.ProfileAPIService;

import javax.inject.Provider;

public final class ProfileApiImpl_Factory implements Factory<ProfileApiImpl> {
  private final Provider<ApiHeaders> apiHeadersProvider;

  private final Provider<AuxilaryProfileService> auxilaryProfileServiceProvider;

  private final Provider<AuthenticatedVPService> authenticatedVPServiceProvider;

  private final Provider<ProfileAPIService> profileAPIServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  /**
   * Only stores the providers and calls none of them. Dependencies that are costly or have side
   * effects are therefore not created until get() is called.
   */
  public ProfileApiImpl_Factory(Provider<ApiHeaders> apiHeadersProvider,
      Provider<AuxilaryProfileService> auxilaryProfileServiceProvider,
      Provider<AuthenticatedVPService> authenticatedVPServiceProvider,
      Provider<ProfileAPIService> profileAPIServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.apiHeadersProvider = apiHeadersProvider;
    this.auxilaryProfileServiceProvider = auxilaryProfileServiceProvider;
    this.authenticatedVPServiceProvider = authenticatedVPServiceProvider;
    this.profileAPIServiceProvider = profileAPIServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.authenticationTokenStateFlowProvider = authenticationTokenStateFlowProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public ProfileApiImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order headers,
    // auxiliary profile service, authenticated service, profile API service, preferences, token
    // flow, interceptor. Each call builds a new ProfileApiImpl and asks every provider again, so
    // any state shared between instances, such as the token flow, depends on what the providers
    // return.
    return newInstance(apiHeadersProvider.get(), auxilaryProfileServiceProvider.get(), authenticatedVPServiceProvider.get(), profileAPIServiceProvider.get(), preferenceManagerProvider.get(), authenticationTokenStateFlowProvider.get(), networkConnectionInterceptorProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor. Callers can obtain a factory
   * without naming the constructor, and the providers still stay unresolved.
   */
  public static ProfileApiImpl_Factory create(Provider<ApiHeaders> apiHeadersProvider,
      Provider<AuxilaryProfileService> auxilaryProfileServiceProvider,
      Provider<AuthenticatedVPService> authenticatedVPServiceProvider,
      Provider<ProfileAPIService> profileAPIServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new ProfileApiImpl_Factory(apiHeadersProvider, auxilaryProfileServiceProvider, authenticatedVPServiceProvider, profileAPIServiceProvider, preferenceManagerProvider, authenticationTokenStateFlowProvider, networkConnectionInterceptorProvider);
  }

  /**
   * All seven parameter types differ, so passing them in the wrong order to the ProfileApiImpl
   * constructor would not compile. Adding a dependency means updating the fields, the constructor,
   * create, get() and this method together.
   */
  public static ProfileApiImpl newInstance(ApiHeaders apiHeaders,
      AuxilaryProfileService auxilaryProfileService,
      AuthenticatedVPService authenticatedVPService, ProfileAPIService profileAPIService,
      PreferenceManager preferenceManager,
      AuthenticationTokenStateFlow authenticationTokenStateFlow,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return new ProfileApiImpl(apiHeaders, auxilaryProfileService, authenticatedVPService, profileAPIService, preferenceManager, authenticationTokenStateFlow, networkConnectionInterceptor);
  }
}
