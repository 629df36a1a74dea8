/*
 * Builds a CustomerCatalogsFeedViewModelNew from nine dependencies: four repositories for
 * customers with catalogs, adverts, feed and search, plus MatomoTrackingService,
 * ReadAdvertCatalogsRepository, FeatureFlagService, FeatureFlagManager and CloudApi. The
 * constructor and create only store providers. get resolves all nine and forwards them to
 * newInstance, the single call site of the view model constructor. The factory holds no other
 * state, so calls to get do not affect one another.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.feature_debug_menu.FeatureFlagManager;
import dk.evnelia.symero.data.api.cloudapi.CloudApi;
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.feed.FeedRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;
import dk.evnelia.symero.data.repositories.search.SearchRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.services.tracking.matomo.MatomoTrackingService;

import javax.inject.Provider;

public final class CustomerCatalogsFeedViewModelNew_Factory implements Factory<CustomerCatalogsFeedViewModelNew> {
  /**
   * The nine provider fields appear in the same order as the view model's constructor parameters,
   * which keeps get, create and newInstance easy to check against each other.
   */
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<MatomoTrackingService> matomoTrackingServiceProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  /**
   * FeatureFlagService and FeatureFlagManager are separate types, and both are passed through
   * unchanged; this factory never chooses between them.
   */
  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CloudApi> cloudApiProvider;

  /**
   * Only assigns fields. Nothing is resolved here, so a dependency that cannot be supplied shows
   * up on the first get, not when the factory is built.
   */
  public CustomerCatalogsFeedViewModelNew_Factory(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MatomoTrackingService> matomoTrackingServiceProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CloudApi> cloudApiProvider) {
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.advertsRepositoryProvider = advertsRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.matomoTrackingServiceProvider = matomoTrackingServiceProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.cloudApiProvider = cloudApiProvider;
  }

  @Override
  public CustomerCatalogsFeedViewModelNew get() {
    // Java evaluates these arguments left to right, so the providers are queried in the listed
    // order on every call. If one throws, the providers after it are not asked and the constructor
    // does not run.
    return newInstance(customersWithCatalogsRepositoryProvider.get(), advertsRepositoryProvider.get(), feedRepositoryProvider.get(), searchRepositoryProvider.get(), matomoTrackingServiceProvider.get(), readAdvertCatalogsRepositoryProvider.get(), featureFlagServiceProvider.get(), featureFlagManagerProvider.get(), cloudApiProvider.get());
  }

  public static CustomerCatalogsFeedViewModelNew_Factory create(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MatomoTrackingService> matomoTrackingServiceProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CloudApi> cloudApiProvider) {
    // Static counterpart of the constructor, taking the same nine providers in the same order.
    return new CustomerCatalogsFeedViewModelNew_Factory(customersWithCatalogsRepositoryProvider, advertsRepositoryProvider, feedRepositoryProvider, searchRepositoryProvider, matomoTrackingServiceProvider, readAdvertCatalogsRepositoryProvider, featureFlagServiceProvider, featureFlagManagerProvider, cloudApiProvider);
  }

  public static CustomerCatalogsFeedViewModelNew newInstance(
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      AdvertsRepository advertsRepository, FeedRepository feedRepository,
      SearchRepository searchRepository, MatomoTrackingService matomoTrackingService,
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      FeatureFlagService featureFlagService, FeatureFlagManager featureFlagManager,
      CloudApi cloudApi) {
    // The only place the view model constructor is called. A change to that constructor's
    // parameter list must be mirrored here, in get, and in the fields.
    return new CustomerCatalogsFeedViewModelNew(customersWithCatalogsRepository, advertsRepository, feedRepository, searchRepository, matomoTrackingService, readAdvertCatalogsRepository, featureFlagService, featureFlagManager, cloudApi);
  }
}
