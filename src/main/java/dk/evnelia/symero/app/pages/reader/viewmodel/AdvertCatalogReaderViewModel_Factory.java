/*
 * Builds AdvertCatalogReaderViewModel objects by resolving five stored providers and passing the
 * results, in a fixed order, to the view model's constructor. The create method wraps providers in
 * a new factory, and get resolves them on every call. Both paths end in newInstance, which can
 * also be called directly with ready-made dependencies.
 */
package dk.evnelia.symero.app.pages.reader.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class AdvertCatalogReaderViewModel_Factory implements Factory<AdvertCatalogReaderViewModel> {
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * Parameter order mirrors the view model's constructor, and create and newInstance repeat the
   * same order.
   */
  public AdvertCatalogReaderViewModel_Factory(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    // Providers are kept unresolved, so constructing the factory creates no repositories or
    // services.
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.advertsRepositoryProvider = advertsRepositoryProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  @Override
  public AdvertCatalogReaderViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. An
    // exception from one provider stops the call before any later provider runs.
    return newInstance(customersWithCatalogsRepositoryProvider.get(), advertsRepositoryProvider.get(), readAdvertCatalogsRepositoryProvider.get(), favoritesRepositoryProvider.get(), featureFlagServiceProvider.get());
  }

  /**
   * Static entry point that only allocates a new factory around the given providers.
   */
  public static AdvertCatalogReaderViewModel_Factory create(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new AdvertCatalogReaderViewModel_Factory(customersWithCatalogsRepositoryProvider, advertsRepositoryProvider, readAdvertCatalogsRepositoryProvider, favoritesRepositoryProvider, featureFlagServiceProvider);
  }

  public static AdvertCatalogReaderViewModel newInstance(
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      AdvertsRepository advertsRepository,
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      FavoritesRepository favoritesRepository, FeatureFlagService featureFlagService) {
    // Argument order must stay in step with AdvertCatalogReaderViewModel's constructor. Any change
    // there requires the same change here and in get.
    return new AdvertCatalogReaderViewModel(customersWithCatalogsRepository, advertsRepository, readAdvertCatalogsRepository, favoritesRepository, featureFlagService);
  }
}
