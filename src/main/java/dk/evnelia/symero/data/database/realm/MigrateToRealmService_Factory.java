/*
 * Supplies MigrateToRealmService instances to Dagger, wiring in a PreferenceManager, a
 * ReadAdvertCatalogDatabase and a FavoriteCustomerDatabase. The factory holds one provider per
 * dependency; get() reads each provider once, in that fixed order, and hands the three results to
 * newInstance, which calls the constructor. create() only wraps the providers and does no work
 * until get() is called.
 */
package dk.evnelia.symero.data.database.realm;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.database.realm.favorites.FavoriteCustomerDatabase;
import dk.evnelia.symero.data.database.realm.readadvertcatalogs.ReadAdvertCatalogDatabase;

import javax.inject.Provider;

public final class MigrateToRealmService_Factory implements Factory<MigrateToRealmService> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ReadAdvertCatalogDatabase> readAdvertCatalogDatabaseProvider;

  private final Provider<FavoriteCustomerDatabase> favoriteCustomerDatabaseProvider;

  public MigrateToRealmService_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ReadAdvertCatalogDatabase> readAdvertCatalogDatabaseProvider,
      Provider<FavoriteCustomerDatabase> favoriteCustomerDatabaseProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.readAdvertCatalogDatabaseProvider = readAdvertCatalogDatabaseProvider;
    this.favoriteCustomerDatabaseProvider = favoriteCustomerDatabaseProvider;
  }

  @Override
  public MigrateToRealmService get() {
    // Providers are read in constructor order; each call yields a new service, and whether the
    // databases are shared depends on the providers' scope.
    return newInstance(preferenceManagerProvider.get(), readAdvertCatalogDatabaseProvider.get(), favoriteCustomerDatabaseProvider.get());
  }

  public static MigrateToRealmService_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ReadAdvertCatalogDatabase> readAdvertCatalogDatabaseProvider,
      Provider<FavoriteCustomerDatabase> favoriteCustomerDatabaseProvider) {
    return new MigrateToRealmService_Factory(preferenceManagerProvider, readAdvertCatalogDatabaseProvider, favoriteCustomerDatabaseProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all three
   * dependencies.
   */
  public static MigrateToRealmService newInstance(PreferenceManager preferenceManager,
      ReadAdvertCatalogDatabase readAdvertCatalogDatabase,
      FavoriteCustomerDatabase favoriteCustomerDatabase) {
    return new MigrateToRealmService(preferenceManager, readAdvertCatalogDatabase, favoriteCustomerDatabase);
  }
}
