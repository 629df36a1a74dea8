/*
 * Creates OfferAgentEditBrandsViewModel objects for Dagger from a single OfferAgentRepository
 * provider. get() asks the provider for a repository on each call and passes it to newInstance,
 * which calls the constructor. create() wraps a given provider in a new factory.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.brands.view;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;

import javax.inject.Provider;

public final class OfferAgentEditBrandsViewModel_Factory implements Factory<OfferAgentEditBrandsViewModel> {
  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  public OfferAgentEditBrandsViewModel_Factory(
      Provider<OfferAgentRepository> offerAgentRepositoryProvider) {
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
  }

  @Override
  public OfferAgentEditBrandsViewModel get() {
    // A new view model is built per call, and the repository is shared only if its provider is
    // scoped.
    return newInstance(offerAgentRepositoryProvider.get());
  }

  public static OfferAgentEditBrandsViewModel_Factory create(
      Provider<OfferAgentRepository> offerAgentRepositoryProvider) {
    return new OfferAgentEditBrandsViewModel_Factory(offerAgentRepositoryProvider);
  }

  public static OfferAgentEditBrandsViewModel newInstance(
      OfferAgentRepository offerAgentRepository) {
    return new OfferAgentEditBrandsViewModel(offerAgentRepository);
  }
}
