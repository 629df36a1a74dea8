/*
 * Creates GetLastPageUseCase objects that depend on preferences and a CloudApi. create stores the
 * two providers, get() resolves both on every call, and newInstance passes them to the constructor
 * in that order.
 */
package dk.evnelia.symero.domain.usecases.customers;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PrefsInterface;
import dk.evnelia.symero.data.api.cloudapi.CloudApi;

import javax.inject.Provider;

public final class GetLastPageUseCase_Factory implements Factory<GetLastPageUseCase> {
  private final Provider<PrefsInterface> prefsProvider;

  private final Provider<CloudApi> cloudApiProvider;

  public GetLastPageUseCase_Factory(Provider<PrefsInterface> prefsProvider,
      Provider<CloudApi> cloudApiProvider) {
    this.prefsProvider = prefsProvider;
    this.cloudApiProvider = cloudApiProvider;
  }

  @Override
  public GetLastPageUseCase get() {
    return newInstance(prefsProvider.get(), cloudApiProvider.get());
  }

  public static GetLastPageUseCase_Factory create(Provider<PrefsInterface> prefsProvider,
      Provider<CloudApi> cloudApiProvider) {
    return new GetLastPageUseCase_Factory(prefsProvider, cloudApiProvider);
  }

  /**
   * This can be used without the providers, for example by a caller that already holds a
   * PrefsInterface and a CloudApi.
   */
  public static GetLastPageUseCase newInstance(PrefsInterface prefs, CloudApi cloudApi) {
    return new GetLastPageUseCase(prefs, cloudApi);
  }
}
