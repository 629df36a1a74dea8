/*
 * Fills five fields of an existing OfferAgentResultsFragment: the advert, customers-with-catalogs
 * and offer-agent repositories, a catalog router and a navigation state flow. The constructor only
 * stores one provider per field. injectMembers resolves each provider and passes the value to a
 * matching static setter that assigns the field directly. Because the setters write the fields
 * directly, those fields must be non-private and reachable from this package.
 */
package dk.evnelia.symero.app.pages.offeragent.results;

import dagger.MembersInjector;

import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface;
import dk.evnelia.symero.commons.di.NavigationStateFLow;
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;

import javax.inject.Provider;

public final class OfferAgentResultsFragment_MembersInjector implements MembersInjector<OfferAgentResultsFragment> {
    private final Provider<AdvertsRepository> advertRepositoryProvider;

    private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

    private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

    private final Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider;

    private final Provider<NavigationStateFLow> navigationStateFLowProvider;

    /**
     * Stores providers rather than values, so nothing is resolved until injectMembers runs. Each
     * injectMembers call asks every provider again.
     */
    public OfferAgentResultsFragment_MembersInjector(
            Provider<AdvertsRepository> advertRepositoryProvider,
            Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
            Provider<OfferAgentRepository> offerAgentRepositoryProvider,
            Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider,
            Provider<NavigationStateFLow> navigationStateFLowProvider) {
        this.advertRepositoryProvider = advertRepositoryProvider;
        this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
        this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
        this.catalogFragmentRouterProvider = catalogFragmentRouterProvider;
        this.navigationStateFLowProvider = navigationStateFLowProvider;
    }

    /**
     * Returns the injector typed as MembersInjector. Callers that use it through the interface see
     * only injectMembers, not the static setters.
     */
    public static MembersInjector<OfferAgentResultsFragment> create(
            Provider<AdvertsRepository> advertRepositoryProvider,
            Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
            Provider<OfferAgentRepository> offerAgentRepositoryProvider,
            Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider,
            Provider<NavigationStateFLow> navigationStateFLowProvider) {
        return new OfferAgentResultsFragment_MembersInjector(advertRepositoryProvider, customersWithCatalogsRepositoryProvider, offerAgentRepositoryProvider, catalogFragmentRouterProvider, navigationStateFLowProvider);
    }

    /**
     * Fields are resolved and set one at a time in this order. If a provider throws, the fields
     * before it are already set and the later ones keep their previous values.
     */
    @Override
    public void injectMembers(OfferAgentResultsFragment instance) {
        injectAdvertRepository(instance, advertRepositoryProvider.get());
        injectCustomersWithCatalogsRepository(instance, customersWithCatalogsRepositoryProvider.get());
        injectOfferAgentRepository(instance, offerAgentRepositoryProvider.get());
        injectCatalogFragmentRouter(instance, catalogFragmentRouterProvider.get());
        injectNavigationStateFLow(instance, navigationStateFLowProvider.get());
    }

    /**
     * Plain assignment with no null check: whatever is passed, including null, replaces the
     * field's current value. The other four setters work the same way.
     */
    public static void injectAdvertRepository(OfferAgentResultsFragment instance,
                                              AdvertsRepository advertRepository) {
        instance.advertRepository = advertRepository;
    }


    public static void injectCustomersWithCatalogsRepository(OfferAgentResultsFragment instance,
                                                             CustomersWithCatalogsRepository customersWithCatalogsRepository) {
        instance.customersWithCatalogsRepository = customersWithCatalogsRepository;
    }

    public static void injectOfferAgentRepository(OfferAgentResultsFragment instance,
                                                  OfferAgentRepository offerAgentRepository) {
        instance.offerAgentRepository = offerAgentRepository;
    }

    public static void injectCatalogFragmentRouter(OfferAgentResultsFragment instance,
                                                   CatalogFragmentRouterInterface catalogFragmentRouter) {
        instance.catalogFragmentRouter = catalogFragmentRouter;
    }

    /**
     * Last setter that injectMembers calls, so the navigation flow is the final field assigned.
     */
    public static void injectNavigationStateFLow(OfferAgentResultsFragment instance,
                                                 NavigationStateFLow navigationStateFLow) {
        instance.navigationStateFLow = navigationStateFLow;
    }
}
