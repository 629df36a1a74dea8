/*
 * Supplies SearchRepositoryImpl objects through Dagger's Factory interface and holds one Provider
 * for each constructor dependency. On every call, get() pulls a CloudApi and a PreferenceManager
 * from those providers and hands them to newInstance, so each call builds a fresh repository. With
 * create() a caller wraps providers, and with newInstance() a caller constructs the repository
 * directly from ready values.
 */
package dk.evnelia.symero.data.repositories.search;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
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
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SearchRepositoryImpl_Factory(Provider<CloudApi> cloudApiProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.cloudApiProvider = cloudApiProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // The providers are queried left to right, CloudApi first, and any exception they throw
    // propagates out of get().
    return newInstance(cloudApiProvider.get(), preferenceManagerProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<CloudApi> cloudApiProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SearchRepositoryImpl_Factory(cloudApiProvider, preferenceManagerProvider);
  }

  public static SearchRepositoryImpl newInstance(CloudApi cloudApi,
      PreferenceManager preferenceManager) {
    return new SearchRepositoryImpl(cloudApi, preferenceManager);
  }
}
