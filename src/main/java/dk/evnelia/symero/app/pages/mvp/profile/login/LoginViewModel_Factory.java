/*
 * Builds LoginViewModel objects for Dagger from four repository providers: favorites, read advert
 * catalogs, offer agent and user. get() resolves each provider once per call, in that order, and
 * forwards the results to newInstance, which invokes the LoginViewModel constructor. create()
 * wraps the constructor for callers that hold providers, while newInstance takes already resolved
 * repositories.
 */
package dk.evnelia.symero.app.pages.mvp.profile.login;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are stored instead of resolved repositories, so nothing is fetched until get() runs.
   * Repeated calls ask the providers again each time.
   */
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every call returns a separate LoginViewModel. The argument order here has to match the order
    // newInstance and the constructor expect.
    return newInstance(favoritesRepositoryProvider.get(), readAdvertCatalogsRepositoryProvider.get(), offerAgentRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(favoritesRepositoryProvider, readAdvertCatalogsRepositoryProvider, offerAgentRepositoryProvider, userRepositoryProvider);
  }

  public static LoginViewModel newInstance(FavoritesRepository favoritesRepository,
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      OfferAgentRepository offerAgentRepository, UserRepository userRepository) {
    return new LoginViewModel(favoritesRepository, readAdvertCatalogsRepository, offerAgentRepository, userRepository);
  }
}
