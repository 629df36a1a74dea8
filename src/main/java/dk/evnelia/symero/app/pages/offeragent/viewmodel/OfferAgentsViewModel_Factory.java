/*
 * Builds OfferAgentsViewModel objects for Dagger from four providers: the offer-agent repository,
 * a preference manager, a coroutine scope and an authentication token state flow. get() queries
 * the providers in that order and passes the results to newInstance, which calls the view model
 * constructor. create() only wraps the providers, so nothing is resolved until get() is called,
 * and every get() asks all four providers again.
 */
package dk.evnelia.symero.app.pages.offeragent.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OfferAgentsViewModel_Factory implements Factory<OfferAgentsViewModel> {
  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * The scope comes from whatever CoroutineScope binding Dagger supplies. This factory neither
   * creates nor cancels it; it only passes the scope into the view model.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider;

  public OfferAgentsViewModel_Factory(Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider) {
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.appScopeProvider = appScopeProvider;
    this.authenticationTokenStateFlowProvider = authenticationTokenStateFlowProvider;
  }

  @Override
  public OfferAgentsViewModel get() {
    // Arguments are resolved left to right. If a provider throws, the ones after it are not asked
    // and no view model is built.
    return newInstance(offerAgentRepositoryProvider.get(), preferenceManagerProvider.get(), appScopeProvider.get(), authenticationTokenStateFlowProvider.get());
  }

  public static OfferAgentsViewModel_Factory create(
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider) {
    return new OfferAgentsViewModel_Factory(offerAgentRepositoryProvider, preferenceManagerProvider, appScopeProvider, authenticationTokenStateFlowProvider);
  }

  /**
   * Lets code that already holds the four dependencies construct the view model without going
   * through providers.
   */
  public static OfferAgentsViewModel newInstance(OfferAgentRepository offerAgentRepository,
      PreferenceManager preferenceManager, CoroutineScope appScope,
      AuthenticationTokenStateFlow authenticationTokenStateFlow) {
    return new OfferAgentsViewModel(offerAgentRepository, preferenceManager, appScope, authenticationTokenStateFlow);
  }
}
