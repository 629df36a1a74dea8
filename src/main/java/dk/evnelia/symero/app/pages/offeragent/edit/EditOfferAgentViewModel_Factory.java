/*
 * Creates EditOfferAgentViewModel objects for Dagger from providers of the offer agent repository,
 * the preference manager and the customers-with-catalogs repository. Each get() call resolves all
 * three providers and passes the results to newInstance, which forwards them to the constructor in
 * the same order. create() is the static entry that wraps given providers in a new factory.
 * newInstance lets callers build a view model directly from ready values.
 */
package dk.evnelia.symero.app.pages.offeragent.edit;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;

import javax.inject.Provider;

public final class EditOfferAgentViewModel_Factory implements Factory<EditOfferAgentViewModel> {
  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  public EditOfferAgentViewModel_Factory(
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider) {
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
  }

  @Override
  public EditOfferAgentViewModel get() {
    // Nothing is cached here, so every call yields a new view model. Whether the repositories are
    // shared depends on how their providers are scoped.
    return newInstance(offerAgentRepositoryProvider.get(), preferenceManagerProvider.get(), customersWithCatalogsRepositoryProvider.get());
  }

  public static EditOfferAgentViewModel_Factory create(
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider) {
    return new EditOfferAgentViewModel_Factory(offerAgentRepositoryProvider, preferenceManagerProvider, customersWithCatalogsRepositoryProvider);
  }

  public static EditOfferAgentViewModel newInstance(OfferAgentRepository offerAgentRepository,
      PreferenceManager preferenceManager,
      CustomersWithCatalogsRepository customersWithCatalogsRepository) {
    return new EditOfferAgentViewModel(offerAgentRepository, preferenceManager, customersWithCatalogsRepository);
  }
}
