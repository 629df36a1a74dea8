/*
 * Produces GetCustomersWithCatalogsUseCase objects from providers of preferences, a CloudApi and a
 * ProfileApi. All three are resolved on each get() and forwarded to newInstance, which calls the
 * constructor.
 */
package dk.evnelia.symero.domain.usecases.customers;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PrefsInterface;
import dk.evnelia.symero.data.api.cloudapi.CloudApi;
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;

import javax.inject.Provider;

public final class GetCustomersWithCatalogsUseCase_Factory implements Factory<GetCustomersWithCatalogsUseCase> {
  private final Provider<PrefsInterface> prefsProvider;

  private final Provider<CloudApi> cloudApiProvider;

  /**
   * Despite the field name, this provider yields a ProfileApi, which is passed as the third
   * constructor argument.
   */
  private final Provider<ProfileApi> authenticatedCloudApiProvider;

  public GetCustomersWithCatalogsUseCase_Factory(Provider<PrefsInterface> prefsProvider,
      Provider<CloudApi> cloudApiProvider,
      Provider<ProfileApi> authenticatedCloudApiProvider) {
    this.prefsProvider = prefsProvider;
    this.cloudApiProvider = cloudApiProvider;
    this.authenticatedCloudApiProvider = authenticatedCloudApiProvider;
  }

  @Override
  public GetCustomersWithCatalogsUseCase get() {
    // Nothing is memoized here, so two get() calls give two distinct use cases even if the
    // providers return shared instances.
    return newInstance(prefsProvider.get(), cloudApiProvider.get(), authenticatedCloudApiProvider.get());
  }

  public static GetCustomersWithCatalogsUseCase_Factory create(
      Provider<PrefsInterface> prefsProvider, Provider<CloudApi> cloudApiProvider,
      Provider<ProfileApi> authenticatedCloudApiProvider) {
    return new GetCustomersWithCatalogsUseCase_Factory(prefsProvider, cloudApiProvider, authenticatedCloudApiProvider);
  }

  public static GetCustomersWithCatalogsUseCase newInstance(PrefsInterface prefs,
      CloudApi cloudApi, ProfileApi authenticatedCloudApi) {
    return new GetCustomersWithCatalogsUseCase(prefs, cloudApi, authenticatedCloudApi);
  }
}
