/*
 * Builds OfferAgentEditOverviewViewModel instances for Dagger from three providers: a
 * customers-with-catalogs repository, an offer agent repository and a feature flag service. The
 * factory keeps the providers it was constructed with. On each get() call it asks every provider
 * for a value and passes the three values to newInstance, which calls the view model constructor.
 * create wraps given providers in a new factory, while newInstance builds a view model straight
 * from dependencies the caller already has.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.overview.view;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class OfferAgentEditOverviewViewModel_Factory implements Factory<OfferAgentEditOverviewViewModel> {
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public OfferAgentEditOverviewViewModel_Factory(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  @Override
  public OfferAgentEditOverviewViewModel get() {
    // The providers are read on every call and a new view model is built each time. Whether the
    // repositories and flag service are shared between view models depends on how each provider is
    // scoped, not on this factory.
    return newInstance(customersWithCatalogsRepositoryProvider.get(), offerAgentRepositoryProvider.get(), featureFlagServiceProvider.get());
  }

  public static OfferAgentEditOverviewViewModel_Factory create(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new OfferAgentEditOverviewViewModel_Factory(customersWithCatalogsRepositoryProvider, offerAgentRepositoryProvider, featureFlagServiceProvider);
  }

  public static OfferAgentEditOverviewViewModel newInstance(
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      OfferAgentRepository offerAgentRepository, FeatureFlagService featureFlagService) {
    return new OfferAgentEditOverviewViewModel(customersWithCatalogsRepository, offerAgentRepository, featureFlagService);
  }
}
