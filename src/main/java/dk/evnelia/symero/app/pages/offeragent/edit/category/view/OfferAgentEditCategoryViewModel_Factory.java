/*
 * Builds OfferAgentEditCategoryViewModel instances for Dagger. get asks the stored provider for an
 * AdvertsRepository and hands it to newInstance, which calls the view model's constructor.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.category.view;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository;

import javax.inject.Provider;

public final class OfferAgentEditCategoryViewModel_Factory implements Factory<OfferAgentEditCategoryViewModel> {
  /**
   * Read on each get call, so the provider that is passed in decides whether every view model
   * shares one repository or gets its own.
   */
  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  public OfferAgentEditCategoryViewModel_Factory(
      Provider<AdvertsRepository> advertsRepositoryProvider) {
    this.advertsRepositoryProvider = advertsRepositoryProvider;
  }

  @Override
  public OfferAgentEditCategoryViewModel get() {
    return newInstance(advertsRepositoryProvider.get());
  }

  public static OfferAgentEditCategoryViewModel_Factory create(
      Provider<AdvertsRepository> advertsRepositoryProvider) {
    return new OfferAgentEditCategoryViewModel_Factory(advertsRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository already in hand, without going through a
   * provider.
   */
  public static OfferAgentEditCategoryViewModel newInstance(AdvertsRepository advertsRepository) {
    return new OfferAgentEditCategoryViewModel(advertsRepository);
  }
}
