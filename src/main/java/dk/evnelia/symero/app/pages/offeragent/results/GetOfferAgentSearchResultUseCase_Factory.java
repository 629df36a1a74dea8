/*
 * Builds GetOfferAgentSearchResultUseCase objects for Dagger from three providers, one for each
 * constructor argument. The constructor only stores the providers, and get() asks each of them for
 * a value and passes the values to newInstance, which calls the use case constructor. create()
 * wraps providers without resolving them, so nothing is obtained until get() runs.
 */
package dk.evnelia.symero.app.pages.offeragent.results;

import dagger.internal.Factory;

import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;
import dk.evnelia.symero.data.legacy.service.ProfileAPIService;
import dk.evnelia.symero.networking.MinetilbudAPIService;

import javax.inject.Provider;

public final class GetOfferAgentSearchResultUseCase_Factory implements Factory<GetOfferAgentSearchResultUseCase> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<MinetilbudAPIService> minetilbudAPIProvider;

  private final Provider<ProfileAPIService> profileAPIServiceProvider;

  public GetOfferAgentSearchResultUseCase_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<MinetilbudAPIService> minetilbudAPIProvider,
      Provider<ProfileAPIService> profileAPIServiceProvider) {
    this.profileApiProvider = profileApiProvider;
    this.minetilbudAPIProvider = minetilbudAPIProvider;
    this.profileAPIServiceProvider = profileAPIServiceProvider;
  }

  @Override
  public GetOfferAgentSearchResultUseCase get() {
    // Providers are asked in constructor order: profile API, Minetilbud service, then profile
    // service; each get() asks all three again.
    return newInstance(profileApiProvider.get(), minetilbudAPIProvider.get(), profileAPIServiceProvider.get());
  }

  public static GetOfferAgentSearchResultUseCase_Factory create(
      Provider<ProfileApi> profileApiProvider, Provider<MinetilbudAPIService> minetilbudAPIProvider,
      Provider<ProfileAPIService> profileAPIServiceProvider) {
    return new GetOfferAgentSearchResultUseCase_Factory(profileApiProvider, minetilbudAPIProvider, profileAPIServiceProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the use case without any
   * providers.
   */
  public static GetOfferAgentSearchResultUseCase newInstance(ProfileApi profileApi,
      MinetilbudAPIService minetilbudApiService, ProfileAPIService profileApiService) {
    return new GetOfferAgentSearchResultUseCase(profileApi, minetilbudApiService, profileApiService);
  }
}
