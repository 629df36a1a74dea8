/*
 * Builds OfferAgentResultsFragmentViewModel objects for Dagger from providers of the profile API,
 * the search-result use case and the offer-agent repository. get() resolves the three providers in
 * that order and hands the values to newInstance, which calls the view model constructor. create()
 * only stores the providers, so resolution waits until get() is called.
 */
package dk.evnelia.symero.app.pages.offeragent.results;

import dagger.internal.Factory;

import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;

import javax.inject.Provider;

public final class OfferAgentResultsFragmentViewModel_Factory implements Factory<OfferAgentResultsFragmentViewModel> {
  private final Provider<ProfileApi> profileApiProvider;

  /**
   * GetOfferAgentSearchResultUseCase_Factory implements Factory for the use case, so it can be
   * passed here. Each get() on this class then builds a use case through it.
   */
  private final Provider<GetOfferAgentSearchResultUseCase> getOfferAgentSearchResultUseCaseProvider;

  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  public OfferAgentResultsFragmentViewModel_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<GetOfferAgentSearchResultUseCase> getOfferAgentSearchResultUseCaseProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.getOfferAgentSearchResultUseCaseProvider = getOfferAgentSearchResultUseCaseProvider;
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
  }

  @Override
  public OfferAgentResultsFragmentViewModel get() {
    // Each call asks all three providers again, so repeated calls resolve the dependencies anew
    // before constructing the view model.
    return newInstance(profileApiProvider.get(), getOfferAgentSearchResultUseCaseProvider.get(), offerAgentRepositoryProvider.get());
  }

  public static OfferAgentResultsFragmentViewModel_Factory create(
      Provider<ProfileApi> profileApiProvider,
      Provider<GetOfferAgentSearchResultUseCase> getOfferAgentSearchResultUseCaseProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider) {
    return new OfferAgentResultsFragmentViewModel_Factory(profileApiProvider, getOfferAgentSearchResultUseCaseProvider, offerAgentRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model with no providers
   * involved.
   */
  public static OfferAgentResultsFragmentViewModel newInstance(ProfileApi profileApi,
      GetOfferAgentSearchResultUseCase getOfferAgentSearchResultUseCase,
      OfferAgentRepository offerAgentRepository) {
    return new OfferAgentResultsFragmentViewModel(profileApi, getOfferAgentSearchResultUseCase, offerAgentRepository);
  }
}
