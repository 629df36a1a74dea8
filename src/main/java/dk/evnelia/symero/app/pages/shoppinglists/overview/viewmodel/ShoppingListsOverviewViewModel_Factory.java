/*
 * Builds ShoppingListsOverviewViewModel instances for Dagger from three stored providers. get()
 * resolves each provider at call time and forwards the results to newInstance. The static create
 * method returns a fresh factory over the given providers. newInstance constructs the view model
 * directly from already-resolved dependencies.
 */
package dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;
import dk.evnelia.symero.services.network.ConnectivityService;

import javax.inject.Provider;

public final class ShoppingListsOverviewViewModel_Factory implements Factory<ShoppingListsOverviewViewModel> {
  /**
   * Holding providers defers every lookup until get(), and each get() call queries all three
   * providers again.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShoppingListsOverviewViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShoppingListsOverviewViewModel get() {
    // The order here follows newInstance's parameters: repository, connectivity service, then user
    // repository; the distinct types make any mismatch a compile error.
    return newInstance(shoppingListRepositoryProvider.get(), connectivityServiceProvider.get(), userRepositoryProvider.get());
  }

  public static ShoppingListsOverviewViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShoppingListsOverviewViewModel_Factory(shoppingListRepositoryProvider, connectivityServiceProvider, userRepositoryProvider);
  }

  public static ShoppingListsOverviewViewModel newInstance(
      ShoppingListRepository shoppingListRepository, ConnectivityService connectivityService,
      UserRepository userRepository) {
    return new ShoppingListsOverviewViewModel(shoppingListRepository, connectivityService, userRepository);
  }
}
