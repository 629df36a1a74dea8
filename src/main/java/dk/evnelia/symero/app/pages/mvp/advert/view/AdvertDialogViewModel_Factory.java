/*
 * Builds an AdvertDialogViewModel from four Dagger providers. The constructor and create only
 * store the providers. Each get call asks every provider for an instance and passes the results to
 * newInstance, which calls the view-model constructor. Because get resolves the providers on every
 * call, whether two view models share a repository depends on how each provider is scoped, not on
 * this class.
 */
package dk.evnelia.symero.app.pages.mvp.advert.view;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class AdvertDialogViewModel_Factory implements Factory<AdvertDialogViewModel> {
  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AdvertDialogViewModel_Factory(Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.advertsRepositoryProvider = advertsRepositoryProvider;
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AdvertDialogViewModel get() {
    // The arguments go in the same order as the AdvertDialogViewModel constructor parameters:
    // adverts, customers-with-catalogs, feature flags, user. Each call builds a new view model,
    // and nothing is cached here.
    return newInstance(advertsRepositoryProvider.get(), customersWithCatalogsRepositoryProvider.get(), featureFlagServiceProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on every call.
   */
  public static AdvertDialogViewModel_Factory create(
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AdvertDialogViewModel_Factory(advertsRepositoryProvider, customersWithCatalogsRepositoryProvider, featureFlagServiceProvider, userRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without going
   * through providers.
   */
  public static AdvertDialogViewModel newInstance(AdvertsRepository advertsRepository,
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      FeatureFlagService featureFlagService, UserRepository userRepository) {
    return new AdvertDialogViewModel(advertsRepository, customersWithCatalogsRepository, featureFlagService, userRepository);
  }
}
