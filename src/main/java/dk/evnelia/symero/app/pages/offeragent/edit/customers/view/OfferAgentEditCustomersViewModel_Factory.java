/*
 * Builds OfferAgentEditCustomersViewModel instances for Dagger from two providers, one for
 * CustomersWithCatalogsRepository and one for FavoritesRepository. get takes a value from each
 * provider and passes both to newInstance, which calls the constructor in the same order.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.view;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;

import javax.inject.Provider;

public final class OfferAgentEditCustomersViewModel_Factory implements Factory<OfferAgentEditCustomersViewModel> {
  /**
   * Both providers are read on every get, so each new view model gets the instances these
   * providers give out at that moment.
   */
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public OfferAgentEditCustomersViewModel_Factory(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public OfferAgentEditCustomersViewModel get() {
    // The customers-with-catalogs repository comes first and favorites second, matching the
    // parameter order of newInstance and the constructor.
    return newInstance(customersWithCatalogsRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, because this factory holds its own providers and so
   * cannot be one shared instance.
   */
  public static OfferAgentEditCustomersViewModel_Factory create(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new OfferAgentEditCustomersViewModel_Factory(customersWithCatalogsRepositoryProvider, favoritesRepositoryProvider);
  }

  public static OfferAgentEditCustomersViewModel newInstance(
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      FavoritesRepository favoritesRepository) {
    return new OfferAgentEditCustomersViewModel(customersWithCatalogsRepository, favoritesRepository);
  }
}
