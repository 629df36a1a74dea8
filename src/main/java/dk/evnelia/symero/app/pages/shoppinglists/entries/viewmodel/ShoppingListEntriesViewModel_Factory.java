/*
 * Builds ShoppingListEntriesViewModel instances for Dagger. The constructor keeps four providers,
 * and each get() call pulls one value from every provider and passes the values, in constructor
 * order, to newInstance. The static create method wraps the providers in a fresh factory.
 * newInstance lets a caller that already holds the four dependencies build the view model without
 * providers.
 */
package dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface;
import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;
import dk.evnelia.symero.services.network.ConnectivityService;

import javax.inject.Provider;

public final class ShoppingListEntriesViewModel_Factory implements Factory<ShoppingListEntriesViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is obtained until get() runs, and
   * every get() asks each provider again.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShoppingListEntriesViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.catalogFragmentRouterProvider = catalogFragmentRouterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShoppingListEntriesViewModel get() {
    // Argument order must match newInstance's parameter list; because all four types differ, a
    // swapped argument fails to compile instead of silently misrouting a dependency.
    return newInstance(shoppingListRepositoryProvider.get(), connectivityServiceProvider.get(), catalogFragmentRouterProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the key-string factories, nothing here is held as
   * a shared single instance.
   */
  public static ShoppingListEntriesViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShoppingListEntriesViewModel_Factory(shoppingListRepositoryProvider, connectivityServiceProvider, catalogFragmentRouterProvider, userRepositoryProvider);
  }

  public static ShoppingListEntriesViewModel newInstance(
      ShoppingListRepository shoppingListRepository, ConnectivityService connectivityService,
      CatalogFragmentRouterInterface catalogFragmentRouter, UserRepository userRepository) {
    return new ShoppingListEntriesViewModel(shoppingListRepository, connectivityService, catalogFragmentRouter, userRepository);
  }
}
