/*
 * Fills the favoritesRepository field of an OfferAgentEditCustomersFragment. injectMembers takes a
 * FavoritesRepository from the stored provider and passes it to the static
 * injectFavoritesRepository, which assigns the field directly.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.view;

import dagger.MembersInjector;

import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;

import javax.inject.Provider;

public final class OfferAgentEditCustomersFragment_MembersInjector implements MembersInjector<OfferAgentEditCustomersFragment> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public OfferAgentEditCustomersFragment_MembersInjector(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  public static MembersInjector<OfferAgentEditCustomersFragment> create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new OfferAgentEditCustomersFragment_MembersInjector(favoritesRepositoryProvider);
  }

  @Override
  public void injectMembers(OfferAgentEditCustomersFragment instance) {
    // Calls get on the provider each time, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns on the second call.
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
  }

  /**
   * Assigns the field from outside the fragment class, so the field cannot be private; callers
   * that already hold a repository can call this alone.
   */
  public static void injectFavoritesRepository(OfferAgentEditCustomersFragment instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }
}
