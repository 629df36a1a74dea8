/*
 * Supplies ShoppingListDatabaseImpl instances to Dagger, built from an AppInfo and a
 * PreferenceManager. get() fetches both from their providers in constructor order and passes them
 * to newInstance; create() just stores the providers.
 */
package dk.evnelia.symero.data.database.realm.shoppinglist;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.app.AppInfo;

import javax.inject.Provider;

public final class ShoppingListDatabaseImpl_Factory implements Factory<ShoppingListDatabaseImpl> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ShoppingListDatabaseImpl_Factory(Provider<AppInfo> appInfoProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ShoppingListDatabaseImpl get() {
    // No caching here: each get() builds a new database object, and any sharing of AppInfo or
    // PreferenceManager comes from the providers' own scoping.
    return newInstance(appInfoProvider.get(), preferenceManagerProvider.get());
  }

  public static ShoppingListDatabaseImpl_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ShoppingListDatabaseImpl_Factory(appInfoProvider, preferenceManagerProvider);
  }

  public static ShoppingListDatabaseImpl newInstance(AppInfo appInfo,
      PreferenceManager preferenceManager) {
    return new ShoppingListDatabaseImpl(appInfo, preferenceManager);
  }
}
