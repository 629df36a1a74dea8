/*
 * Builds InviteMembersToListViewModel instances from four providers: shopping lists, users, the
 * cloud API and connectivity. The constructor only stores the providers. get() resolves each one
 * and passes the values to newInstance, which calls the view model constructor. create() wires up
 * a new factory, and newInstance builds the view model directly from values already in hand.
 */
package dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.api.cloudapi.CloudApi;
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;
import dk.evnelia.symero.services.network.ConnectivityService;

import javax.inject.Provider;

/**
 * The providers are kept unresolved, so no dependency is fetched until get() runs.
 */
public final class InviteMembersToListViewModel_Factory implements Factory<InviteMembersToListViewModel> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  public InviteMembersToListViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CloudApi> cloudApiProvider,
      Provider<ConnectivityService> connectivityServiceProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cloudApiProvider = cloudApiProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public InviteMembersToListViewModel get() {
    // Every call resolves all four providers and returns a new view model. Whether the values are
    // shared depends on each provider's scope.
    return newInstance(shoppingListRepositoryProvider.get(), userRepositoryProvider.get(), cloudApiProvider.get(), connectivityServiceProvider.get());
  }

  public static InviteMembersToListViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CloudApi> cloudApiProvider,
      Provider<ConnectivityService> connectivityServiceProvider) {
    return new InviteMembersToListViewModel_Factory(shoppingListRepositoryProvider, userRepositoryProvider, cloudApiProvider, connectivityServiceProvider);
  }

  /**
   * The parameters are passed through by position, so their order must match the view model
   * constructor.
   */
  public static InviteMembersToListViewModel newInstance(
      ShoppingListRepository shoppingListRepository, UserRepository userRepository,
      CloudApi cloudApi, ConnectivityService connectivityService) {
    return new InviteMembersToListViewModel(shoppingListRepository, userRepository, cloudApi, connectivityService);
  }
}
