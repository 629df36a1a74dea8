/*
 * Builds CustomerCatalogsSeeAllFragmentViewModel instances for Dagger from seven injected
 * Providers. The constructor, or create(), only stores the Providers. Each get() pulls one value
 * from every Provider and hands them to newInstance(), which calls the view model constructor in a
 * fixed argument order. Because the Providers are kept rather than their values, each Provider's
 * own scoping decides whether a dependency is shared or new; this factory has no say in it.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.di.NavigationStateFLow;
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface;
import dk.evnelia.symero.data.api.cloudapi.CloudApi;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.feed.FeedRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class CustomerCatalogsSeeAllFragmentViewModel_Factory implements Factory<CustomerCatalogsSeeAllFragmentViewModel> {
  /**
   * The Providers stay unresolved until get() runs, so building the factory never creates the
   * repositories, services or navigation flow.
   */
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<NavigationStateFLow> navigationStateFLowProvider;

  private final Provider<FeatureFlagManagerInterface> featureFlagManagerProvider;

  public CustomerCatalogsSeeAllFragmentViewModel_Factory(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider, Provider<CloudApi> cloudApiProvider,
      Provider<NavigationStateFLow> navigationStateFLowProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider) {
    // The Providers are stored without a null check, so a null one fails only later, when get()
    // calls it.
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.cloudApiProvider = cloudApiProvider;
    this.navigationStateFLowProvider = navigationStateFLowProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Calls get() on all seven Providers in field order on every call, so a Provider that creates
   * new objects yields a new set of dependencies for each view model.
   */
  @Override
  public CustomerCatalogsSeeAllFragmentViewModel get() {
    return newInstance(customersWithCatalogsRepositoryProvider.get(), feedRepositoryProvider.get(), readAdvertCatalogsRepositoryProvider.get(), featureFlagServiceProvider.get(), cloudApiProvider.get(), navigationStateFLowProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and adds no caching, so two calls
   * return two independent factories.
   */
  public static CustomerCatalogsSeeAllFragmentViewModel_Factory create(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<CloudApi> cloudApiProvider,
      Provider<NavigationStateFLow> navigationStateFLowProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider) {
    return new CustomerCatalogsSeeAllFragmentViewModel_Factory(customersWithCatalogsRepositoryProvider, feedRepositoryProvider, readAdvertCatalogsRepositoryProvider, featureFlagServiceProvider, cloudApiProvider, navigationStateFLowProvider, featureFlagManagerProvider);
  }

  /**
   * Bypasses the Providers, so callers can pass dependencies they have already built; the
   * parameter order mirrors both get() and the view model constructor.
   */
  public static CustomerCatalogsSeeAllFragmentViewModel newInstance(
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      FeedRepository feedRepository, ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      FeatureFlagService featureFlagService, CloudApi cloudApi,
      NavigationStateFLow navigationStateFLow, FeatureFlagManagerInterface featureFlagManager) {
    return new CustomerCatalogsSeeAllFragmentViewModel(customersWithCatalogsRepository, feedRepository, readAdvertCatalogsRepository, featureFlagService, cloudApi, navigationStateFLow, featureFlagManager);
  }
}
