/*
 * Creates ShoppingListEntriesMoreOptionsViewModel objects for Dagger from three dependencies: a
 * shopping list repository, a feature flag service and a user repository. The component builds the
 * factory through create. Each later get call then resolves all three providers and forwards the
 * results to newInstance, which invokes the view model constructor directly.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class ShoppingListEntriesMoreOptionsViewModel_Factory implements Factory<ShoppingListEntriesMoreOptionsViewModel> {
  /**
   * The factory holds providers rather than instances, so each dependency is resolved when get
   * runs, not when the factory is built.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShoppingListEntriesMoreOptionsViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShoppingListEntriesMoreOptionsViewModel get() {
    // The three providers are resolved in this order on every call, and the argument order must
    // match the constructor: repository, feature flag service, user repository.
    return newInstance(shoppingListRepositoryProvider.get(), featureFlagServiceProvider.get(), userRepositoryProvider.get());
  }

  public static ShoppingListEntriesMoreOptionsViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShoppingListEntriesMoreOptionsViewModel_Factory(shoppingListRepositoryProvider, featureFlagServiceProvider, userRepositoryProvider);
  }

  /**
   * Because this method is static, a view model can be built from already resolved instances
   * without any providers.
   */
  public static ShoppingListEntriesMoreOptionsViewModel newInstance(
      ShoppingListRepository shoppingListRepository, FeatureFlagService featureFlagService,
      UserRepository userRepository) {
    return new ShoppingListEntriesMoreOptionsViewModel(shoppingListRepository, featureFlagService, userRepository);
  }
}
