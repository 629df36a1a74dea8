/*
 * Builds CreateShoppingListViewModel instances from four providers: shopping lists, users,
 * connectivity and feature flags. The constructor only stores the providers. get() resolves each
 * one and passes the values to newInstance, which calls the view model constructor. create()
 * returns a new factory on every call, unlike the key factory's shared instance. newInstance
 * builds the view model from values already in hand.
 */
package dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.services.network.ConnectivityService;

import javax.inject.Provider;

/**
 * The provider fields defer every lookup until get() is called.
 */
public final class CreateShoppingListViewModel_Factory implements Factory<CreateShoppingListViewModel> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public CreateShoppingListViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  @Override
  public CreateShoppingListViewModel get() {
    // Each call resolves all four providers once and returns a new view model.
    return newInstance(shoppingListRepositoryProvider.get(), userRepositoryProvider.get(), connectivityServiceProvider.get(), featureFlagServiceProvider.get());
  }

  public static CreateShoppingListViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new CreateShoppingListViewModel_Factory(shoppingListRepositoryProvider, userRepositoryProvider, connectivityServiceProvider, featureFlagServiceProvider);
  }

  /**
   * The values are passed through by position, so the parameter order must match the
   * CreateShoppingListViewModel constructor. get() relies on this same order.
   */
  public static CreateShoppingListViewModel newInstance(
      ShoppingListRepository shoppingListRepository, UserRepository userRepository,
      ConnectivityService connectivityService, FeatureFlagService featureFlagService) {
    return new CreateShoppingListViewModel(shoppingListRepository, userRepository, connectivityService, featureFlagService);
  }
}
