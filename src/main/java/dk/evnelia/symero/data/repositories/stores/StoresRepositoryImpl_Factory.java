/*
 * Creates StoresRepositoryImpl objects for Dagger by reading a CloudApi from its single provider
 * on each get() and passing it to newInstance. The create() method wraps a provider, and
 * newInstance() builds directly from a ready CloudApi without going through the provider.
 */
package dk.evnelia.symero.data.repositories.stores;

import dagger.internal.Factory;

import dk.evnelia.symero.data.api.cloudapi.CloudApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StoresRepositoryImpl_Factory implements Factory<StoresRepositoryImpl> {
  private final Provider<CloudApi> cloudApiProvider;

  public StoresRepositoryImpl_Factory(Provider<CloudApi> cloudApiProvider) {
    this.cloudApiProvider = cloudApiProvider;
  }

  @Override
  public StoresRepositoryImpl get() {
    // There is no caching here, so every call builds a new repository.
    return newInstance(cloudApiProvider.get());
  }

  public static StoresRepositoryImpl_Factory create(Provider<CloudApi> cloudApiProvider) {
    return new StoresRepositoryImpl_Factory(cloudApiProvider);
  }

  public static StoresRepositoryImpl newInstance(CloudApi cloudApi) {
    return new StoresRepositoryImpl(cloudApi);
  }
}
