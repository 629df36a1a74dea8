/*
 * Builds LogInUseCase objects for Dagger from four repository providers held in final fields. Each
 * get() pulls one value from every provider, in the order favorites, read advert catalogs, offer
 * agent, user, and passes them to newInstance. newInstance calls the LogInUseCase constructor with
 * the same order. create() is a static shortcut to the constructor, and newInstance serves callers
 * that already hold the repositories.
 */
package dk.evnelia.symero.app.pages.mvp.profile.login;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;

import javax.inject.Provider;

public final class LogInUseCase_Factory implements Factory<LogInUseCase> {
  /**
   * The fields keep providers rather than values, so every get() asks each provider again. Whether
   * that yields a shared or a new repository depends on how that provider is bound.
   */
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LogInUseCase_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogInUseCase get() {
    // Each call constructs a new LogInUseCase. The order of the provider calls must line up with
    // the parameter order of newInstance, or repositories would land in the wrong slots.
    return newInstance(favoritesRepositoryProvider.get(), readAdvertCatalogsRepositoryProvider.get(), offerAgentRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LogInUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LogInUseCase_Factory(favoritesRepositoryProvider, readAdvertCatalogsRepositoryProvider, offerAgentRepositoryProvider, userRepositoryProvider);
  }

  public static LogInUseCase newInstance(FavoritesRepository favoritesRepository,
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      OfferAgentRepository offerAgentRepository, UserRepository userRepository) {
    return new LogInUseCase(favoritesRepository, readAdvertCatalogsRepository, offerAgentRepository, userRepository);
  }
}
