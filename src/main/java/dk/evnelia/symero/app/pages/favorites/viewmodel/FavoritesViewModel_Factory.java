/*
 * Builds FavoritesViewModel instances from four repository providers. The constructor or create
 * stores the providers, and each get pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. Nothing is cached here, so each get yields
 * a new view model.
 */
package dk.evnelia.symero.app.pages.favorites.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  /**
   * Providers are held rather than repositories, so each value is fetched only when get runs.
   */
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FavoritesViewModel_Factory(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Arguments follow the FavoritesViewModel constructor order; whether repeated calls share
    // repository instances depends on what each provider returns.
    return newInstance(customersWithCatalogsRepositoryProvider.get(), favoritesRepositoryProvider.get(), readAdvertCatalogsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Returns a new factory over the given providers, the same as calling the constructor.
   */
  public static FavoritesViewModel_Factory create(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FavoritesViewModel_Factory(customersWithCatalogsRepositoryProvider, favoritesRepositoryProvider, readAdvertCatalogsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready instances, skipping the providers; get delegates
   * here.
   */
  public static FavoritesViewModel newInstance(
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      FavoritesRepository favoritesRepository,
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      UserRepository userRepository) {
    return new FavoritesViewModel(customersWithCatalogsRepository, favoritesRepository, readAdvertCatalogsRepository, userRepository);
  }
}
