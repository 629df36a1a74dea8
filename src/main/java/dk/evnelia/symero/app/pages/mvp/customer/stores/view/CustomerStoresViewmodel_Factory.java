/*
 * Builds a CustomerStoresViewmodel from five Dagger providers: favorites, customers-with-catalogs,
 * stores, preferences and user. The constructor and create only store the providers and do no
 * work. Each get call asks all five providers for an instance and hands the results, in that fixed
 * order, to newInstance, which calls the view-model constructor. Since the providers are resolved
 * again on each get, any sharing of repositories between view models depends on the providers' own
 * scoping. A change to the view-model constructor's parameters has to be mirrored in the fields,
 * both factory entry points and newInstance together.
 */
package dk.evnelia.symero.app.pages.mvp.customer.stores.view;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;
import dk.evnelia.symero.data.repositories.stores.StoresRepository;

import javax.inject.Provider;

public final class CustomerStoresViewmodel_Factory implements Factory<CustomerStoresViewmodel> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CustomerStoresViewmodel_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CustomerStoresViewmodel get() {
    // Each call resolves all five providers afresh and builds a new view model; nothing is kept
    // between calls.
    return newInstance(favoritesRepositoryProvider.get(), customersWithCatalogsRepositoryProvider.get(), storesRepositoryProvider.get(), preferenceManagerProvider.get(), userRepositoryProvider.get());
  }

  public static CustomerStoresViewmodel_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Static counterpart of the constructor, taking the providers in the same order.
    return new CustomerStoresViewmodel_Factory(favoritesRepositoryProvider, customersWithCatalogsRepositoryProvider, storesRepositoryProvider, preferenceManagerProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from instances the caller already has, with no providers involved; the
   * argument order must match the CustomerStoresViewmodel constructor.
   */
  public static CustomerStoresViewmodel newInstance(FavoritesRepository favoritesRepository,
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      StoresRepository storesRepository, PreferenceManager preferenceManager,
      UserRepository userRepository) {
    return new CustomerStoresViewmodel(favoritesRepository, customersWithCatalogsRepository, storesRepository, preferenceManager, userRepository);
  }
}
