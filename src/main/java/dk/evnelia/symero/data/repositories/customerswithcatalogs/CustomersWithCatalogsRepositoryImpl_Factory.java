/*
 * Produces CustomersWithCatalogsRepositoryImpl objects through Dagger's Factory interface from a
 * CloudApi provider and a PreferenceManager provider. Construction only stores the providers, and
 * get resolves them and passes them to newInstance, which calls the repository constructor
 * directly.
 */
package dk.evnelia.symero.data.repositories.customerswithcatalogs;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.api.cloudapi.CloudApi;

import javax.inject.Provider;

public final class CustomersWithCatalogsRepositoryImpl_Factory implements Factory<CustomersWithCatalogsRepositoryImpl> {
  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CustomersWithCatalogsRepositoryImpl_Factory(Provider<CloudApi> cloudApiProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.cloudApiProvider = cloudApiProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CustomersWithCatalogsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the CloudApi provider is asked before the
    // PreferenceManager provider on every call, and every call builds a new repository.
    return newInstance(cloudApiProvider.get(), preferenceManagerProvider.get());
  }

  public static CustomersWithCatalogsRepositoryImpl_Factory create(
      Provider<CloudApi> cloudApiProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new CustomersWithCatalogsRepositoryImpl_Factory(cloudApiProvider, preferenceManagerProvider);
  }

  /**
   * Skips the providers entirely; the arguments are handed on in constructor order.
   */
  public static CustomersWithCatalogsRepositoryImpl newInstance(CloudApi cloudApi,
      PreferenceManager preferenceManager) {
    return new CustomersWithCatalogsRepositoryImpl(cloudApi, preferenceManager);
  }
}
