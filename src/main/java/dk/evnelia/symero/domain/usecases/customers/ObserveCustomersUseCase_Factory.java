/*
 * Builds ObserveCustomersUseCase objects from a customers-with-catalogs repository and an
 * advertising repository. The factory keeps only the two providers. Each get() resolves them and
 * hands them to newInstance, so a new use case is built every time. Whether the repositories
 * themselves are shared depends on the providers' scope.
 */
package dk.evnelia.symero.domain.usecases.customers;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.advertising.AdvertisingRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;

import javax.inject.Provider;

public final class ObserveCustomersUseCase_Factory implements Factory<ObserveCustomersUseCase> {
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  /**
   * The providers are stored here but not called, so no repository is requested until get() runs.
   */
  public ObserveCustomersUseCase_Factory(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public ObserveCustomersUseCase get() {
    return newInstance(customersWithCatalogsRepositoryProvider.get(), advertisingRepositoryProvider.get());
  }

  public static ObserveCustomersUseCase_Factory create(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new ObserveCustomersUseCase_Factory(customersWithCatalogsRepositoryProvider, advertisingRepositoryProvider);
  }

  public static ObserveCustomersUseCase newInstance(
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      AdvertisingRepository advertisingRepository) {
    // The customers repository comes first and the advertising repository second, matching the
    // constructor.
    return new ObserveCustomersUseCase(customersWithCatalogsRepository, advertisingRepository);
  }
}
