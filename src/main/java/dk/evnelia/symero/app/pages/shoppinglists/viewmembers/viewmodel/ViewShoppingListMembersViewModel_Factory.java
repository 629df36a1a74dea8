/*
 * Builds ViewShoppingListMembersViewModel instances for Dagger from three stored providers. Unlike
 * the other view model factories, the user repository comes first here. get() resolves the
 * providers in that order and hands the results to newInstance. create wraps given providers in a
 * new factory. newInstance builds directly from resolved dependencies.
 */
package dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;
import dk.evnelia.symero.services.network.ConnectivityService;

import javax.inject.Provider;

public final class ViewShoppingListMembersViewModel_Factory implements Factory<ViewShoppingListMembersViewModel> {
  /**
   * Field and parameter order here is user repository, connectivity service, then shopping list
   * repository, matching the view model constructor.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public ViewShoppingListMembersViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public ViewShoppingListMembersViewModel get() {
    // All three providers are resolved on every call; no view model is cached by this factory.
    return newInstance(userRepositoryProvider.get(), connectivityServiceProvider.get(), shoppingListRepositoryProvider.get());
  }

  public static ViewShoppingListMembersViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new ViewShoppingListMembersViewModel_Factory(userRepositoryProvider, connectivityServiceProvider, shoppingListRepositoryProvider);
  }

  public static ViewShoppingListMembersViewModel newInstance(UserRepository userRepository,
      ConnectivityService connectivityService, ShoppingListRepository shoppingListRepository) {
    return new ViewShoppingListMembersViewModel(userRepository, connectivityService, shoppingListRepository);
  }
}
