/*
 * Dagger Factory for CustomerV2ViewModel. It keeps one Provider for the catalogs repository and
 * one for the feature flag service. Each get() resolves both and passes them to newInstance() in
 * constructor order.
 */
package dk.evnelia.symero.app.pages.customerV2.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class CustomerV2ViewModel_Factory implements Factory<CustomerV2ViewModel> {
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public CustomerV2ViewModel_Factory(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  /**
   * Returns a fresh view model on every call; whether its two dependencies are shared across calls
   * depends on how their Providers are scoped.
   */
  @Override
  public CustomerV2ViewModel get() {
    return newInstance(customersWithCatalogsRepositoryProvider.get(), featureFlagServiceProvider.get());
  }

  public static CustomerV2ViewModel_Factory create(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new CustomerV2ViewModel_Factory(customersWithCatalogsRepositoryProvider, featureFlagServiceProvider);
  }

  /**
   * Skips the Providers, so dependencies that are already built can be passed in directly; the
   * parameter order matches the view model constructor.
   */
  public static CustomerV2ViewModel newInstance(
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      FeatureFlagService featureFlagService) {
    return new CustomerV2ViewModel(customersWithCatalogsRepository, featureFlagService);
  }
}
