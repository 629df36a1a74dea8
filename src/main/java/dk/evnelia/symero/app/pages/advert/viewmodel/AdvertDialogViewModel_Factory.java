/*
 * Constructs AdvertDialogViewModel for Dagger from three repository providers held in fields.
 * get() calls each provider once, in the order adverts, user, customers-with-catalogs, and passes
 * the results to newInstance, which calls the view model's constructor. create() is the static
 * entry point that wraps the providers without building anything. newInstance lets callers that
 * already hold the repositories skip the providers.
 */
package dk.evnelia.symero.app.pages.advert.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;

import javax.inject.Provider;

public final class AdvertDialogViewModel_Factory implements Factory<AdvertDialogViewModel> {
  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  public AdvertDialogViewModel_Factory(Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider) {
    this.advertsRepositoryProvider = advertsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
  }

  @Override
  public AdvertDialogViewModel get() {
    // A fresh view model comes from every call; this class keeps no instance of its own, and the
    // providers decide whether the repositories are shared.
    return newInstance(advertsRepositoryProvider.get(), userRepositoryProvider.get(), customersWithCatalogsRepositoryProvider.get());
  }

  public static AdvertDialogViewModel_Factory create(
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider) {
    return new AdvertDialogViewModel_Factory(advertsRepositoryProvider, userRepositoryProvider, customersWithCatalogsRepositoryProvider);
  }

  public static AdvertDialogViewModel newInstance(AdvertsRepository advertsRepository,
      UserRepository userRepository, CustomersWithCatalogsRepository customersWithCatalogsRepository) {
    // The argument order here must follow the constructor's parameter order: adverts, user,
    // customers-with-catalogs.
    return new AdvertDialogViewModel(advertsRepository, userRepository, customersWithCatalogsRepository);
  }
}
