/*
 * Builds ShoppingListRepositoryImpl objects for Dagger from five Provider fields, one for each
 * constructor argument of the repository. Each get() call asks every provider for a value and
 * passes the five results to newInstance, which calls the constructor directly. A new repository
 * is therefore made on each call, and this factory keeps no instance of its own. The static
 * create() only wraps the providers, and nothing is resolved until get() runs.
 */
package dk.evnelia.symero.data.repositories.shoppinglist;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApi;
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.services.network.ConnectivityService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ShoppingListRepositoryImpl_Factory implements Factory<ShoppingListRepositoryImpl> {
  private final Provider<ShoppingListApi> shoppingListApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<ShoppingListDatabase> shoppingListDatabaseProvider;

  // The providers are stored as given, with no null checks and no calls to get(), so building the
  // factory has no side effects.
  public ShoppingListRepositoryImpl_Factory(Provider<ShoppingListApi> shoppingListApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<ShoppingListDatabase> shoppingListDatabaseProvider) {
    this.shoppingListApiProvider = shoppingListApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.shoppingListDatabaseProvider = shoppingListDatabaseProvider;
  }

  @Override
  public ShoppingListRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the API provider is asked first and the
    // database provider last; if one throws, the later ones are never asked.
    return newInstance(shoppingListApiProvider.get(), userRepositoryProvider.get(), featureFlagServiceProvider.get(), connectivityServiceProvider.get(), shoppingListDatabaseProvider.get());
  }

  public static ShoppingListRepositoryImpl_Factory create(
      Provider<ShoppingListApi> shoppingListApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<ShoppingListDatabase> shoppingListDatabaseProvider) {
    return new ShoppingListRepositoryImpl_Factory(shoppingListApiProvider, userRepositoryProvider, featureFlagServiceProvider, connectivityServiceProvider, shoppingListDatabaseProvider);
  }

  // Argument order must match the repository constructor; all five have distinct types, so a
  // mismatch fails to compile.
  public static ShoppingListRepositoryImpl newInstance(ShoppingListApi shoppingListApi,
      UserRepository userRepository, FeatureFlagService featureFlagService,
      ConnectivityService connectivityService, ShoppingListDatabase shoppingListDatabase) {
    return new ShoppingListRepositoryImpl(shoppingListApi, userRepository, featureFlagService, connectivityService, shoppingListDatabase);
  }
}
