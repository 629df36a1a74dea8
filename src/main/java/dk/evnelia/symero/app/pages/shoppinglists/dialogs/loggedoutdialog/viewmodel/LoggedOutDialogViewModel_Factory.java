/*
 * Builds LoggedOutDialogViewModel instances for Dagger from four repository providers. The
 * constructor, or create, only stores the providers and resolves none of them. Each get call then
 * asks every provider for a value and passes the four results to newInstance, which calls the view
 * model constructor directly. Because providers are resolved on each get, whether two view models
 * share a repository depends on how the supplied providers behave.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;

import javax.inject.Provider;

public final class LoggedOutDialogViewModel_Factory implements Factory<LoggedOutDialogViewModel> {
  /**
   * Providers are held unresolved, so no repository is obtained until get is called.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  public LoggedOutDialogViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
  }

  @Override
  public LoggedOutDialogViewModel get() {
    // Argument order must match the LoggedOutDialogViewModel constructor: user, favorites, read
    // advert catalogs, offer agent. A new view model is built on every call.
    return newInstance(userRepositoryProvider.get(), favoritesRepositoryProvider.get(), readAdvertCatalogsRepositoryProvider.get(), offerAgentRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can build the factory through a method
   * rather than by calling new.
   */
  public static LoggedOutDialogViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider) {
    return new LoggedOutDialogViewModel_Factory(userRepositoryProvider, favoritesRepositoryProvider, readAdvertCatalogsRepositoryProvider, offerAgentRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the four repositories can build
   * the view model directly.
   */
  public static LoggedOutDialogViewModel newInstance(UserRepository userRepository,
      FavoritesRepository favoritesRepository,
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      OfferAgentRepository offerAgentRepository) {
    return new LoggedOutDialogViewModel(userRepository, favoritesRepository, readAdvertCatalogsRepository, offerAgentRepository);
  }
}
