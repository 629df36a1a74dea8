/*
 * Creates RequestCustomersUseCase objects that combine the customers-with-catalogs repository, the
 * advertising repository and the user repository. create or the constructor keeps the three
 * providers. get() asks each provider for a value in declaration order, and newInstance passes
 * those values to the use case constructor. ObserveCustomersUseCase_Factory uses the same first
 * two repositories, but this factory also supplies a UserRepository.
 */
package dk.evnelia.symero.domain.usecases.customers;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.advertising.AdvertisingRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;

import javax.inject.Provider;

public final class RequestCustomersUseCase_Factory implements Factory<RequestCustomersUseCase> {
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RequestCustomersUseCase_Factory(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestCustomersUseCase get() {
    // If any provider throws, the exception propagates out of get() and no use case is returned.
    // Providers asked earlier may still have created their values.
    return newInstance(customersWithCatalogsRepositoryProvider.get(), advertisingRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static RequestCustomersUseCase_Factory create(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RequestCustomersUseCase_Factory(customersWithCatalogsRepositoryProvider, advertisingRepositoryProvider, userRepositoryProvider);
  }

  public static RequestCustomersUseCase newInstance(
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      AdvertisingRepository advertisingRepository, UserRepository userRepository) {
    // The parameter order here must stay aligned with the constructor's.
    return new RequestCustomersUseCase(customersWithCatalogsRepository, advertisingRepository, userRepository);
  }
}
