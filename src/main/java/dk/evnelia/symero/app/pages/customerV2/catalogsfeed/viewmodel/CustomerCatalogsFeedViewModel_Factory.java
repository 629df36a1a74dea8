/*
 * Builds a CustomerCatalogsFeedViewModel from seven dependencies. It takes UserRepository where
 * CustomerCatalogsFeedViewModelNew_Factory takes MatomoTrackingService, and it has no
 * FeatureFlagManager or CloudApi. Providers are stored at construction and resolved only in get,
 * which passes the results to newInstance, the single call site of the view model constructor.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.feed.FeedRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;
import dk.evnelia.symero.data.repositories.search.SearchRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class CustomerCatalogsFeedViewModel_Factory implements Factory<CustomerCatalogsFeedViewModel> {
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * UserRepository is the fifth constructor argument, between SearchRepository and
   * ReadAdvertCatalogsRepository; its position here must match the constructor.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * Only assigns fields; none of the providers is queried until get.
   */
  public CustomerCatalogsFeedViewModel_Factory(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.advertsRepositoryProvider = advertsRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  @Override
  public CustomerCatalogsFeedViewModel get() {
    // All seven providers are resolved left to right on every call. A provider that throws stops
    // creation before the constructor runs, and the remaining providers are not asked.
    return newInstance(customersWithCatalogsRepositoryProvider.get(), advertsRepositoryProvider.get(), feedRepositoryProvider.get(), searchRepositoryProvider.get(), userRepositoryProvider.get(), readAdvertCatalogsRepositoryProvider.get(), featureFlagServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same seven providers in the same order.
   */
  public static CustomerCatalogsFeedViewModel_Factory create(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new CustomerCatalogsFeedViewModel_Factory(customersWithCatalogsRepositoryProvider, advertsRepositoryProvider, feedRepositoryProvider, searchRepositoryProvider, userRepositoryProvider, readAdvertCatalogsRepositoryProvider, featureFlagServiceProvider);
  }

  public static CustomerCatalogsFeedViewModel newInstance(
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      AdvertsRepository advertsRepository, FeedRepository feedRepository,
      SearchRepository searchRepository, UserRepository userRepository,
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      FeatureFlagService featureFlagService) {
    // Any change to the view model's constructor signature must be repeated here, in get, in
    // create and in the fields.
    return new CustomerCatalogsFeedViewModel(customersWithCatalogsRepository, advertsRepository, feedRepository, searchRepository, userRepository, readAdvertCatalogsRepository, featureFlagService);
  }
}
