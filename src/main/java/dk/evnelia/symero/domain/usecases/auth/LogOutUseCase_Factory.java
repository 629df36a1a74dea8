/*
 * Assembles LogOutUseCase objects from five repository providers covering the user, favorites,
 * read advert catalogs, offer agent and shopping list data. The providers are stored by create or
 * the constructor. Each get() resolves all five in the same order and passes them by position to
 * newInstance, which calls the LogOutUseCase constructor. newInstance can also be called directly
 * when the repositories are already at hand, which skips the providers.
 */
package dk.evnelia.symero.domain.usecases.auth;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;

import javax.inject.Provider;

public final class LogOutUseCase_Factory implements Factory<LogOutUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  /**
   * The constructor only stores the providers and resolves none of them until get(), so building
   * the factory does not request any repository.
   */
  public LogOutUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public LogOutUseCase get() {
    // The five values are resolved left to right. A provider that throws stops the call before the
    // use case is built and before the later providers are asked.
    return newInstance(userRepositoryProvider.get(), favoritesRepositoryProvider.get(), readAdvertCatalogsRepositoryProvider.get(), offerAgentRepositoryProvider.get(), shoppingListRepositoryProvider.get());
  }

  public static LogOutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new LogOutUseCase_Factory(userRepositoryProvider, favoritesRepositoryProvider, readAdvertCatalogsRepositoryProvider, offerAgentRepositoryProvider, shoppingListRepositoryProvider);
  }

  public static LogOutUseCase newInstance(UserRepository userRepository,
      FavoritesRepository favoritesRepository,
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      OfferAgentRepository offerAgentRepository, ShoppingListRepository shoppingListRepository) {
    // Each parameter has a distinct type, so passing the repositories in the wrong order fails to
    // compile rather than wiring the wrong one.
    return new LogOutUseCase(userRepository, favoritesRepository, readAdvertCatalogsRepository, offerAgentRepository, shoppingListRepository);
  }
}
