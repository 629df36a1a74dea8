/*
 * Builds AdvertsRepositoryImpl objects through Dagger's Factory interface, keeping a CloudApi
 * provider and a PreferenceManager provider and resolving them only when an instance is asked for.
 * The constructor and create only store the providers, and get resolves both and passes them to
 * newInstance.
 */
package dk.evnelia.symero.data.repositories.adverts;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.api.cloudapi.CloudApi;

import javax.inject.Provider;

public final class AdvertsRepositoryImpl_Factory implements Factory<AdvertsRepositoryImpl> {
  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AdvertsRepositoryImpl_Factory(Provider<CloudApi> cloudApiProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.cloudApiProvider = cloudApiProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AdvertsRepositoryImpl get() {
    // Each call resolves both providers, the cloud API first, and builds a separate repository; a
    // null provider fails here, not when the factory is made.
    return newInstance(cloudApiProvider.get(), preferenceManagerProvider.get());
  }

  public static AdvertsRepositoryImpl_Factory create(Provider<CloudApi> cloudApiProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AdvertsRepositoryImpl_Factory(cloudApiProvider, preferenceManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding them skips the providers.
   */
  public static AdvertsRepositoryImpl newInstance(CloudApi cloudApi,
      PreferenceManager preferenceManager) {
    return new AdvertsRepositoryImpl(cloudApi, preferenceManager);
  }
}
