/*
 * Supplies FavoriteCustomerDatabaseImpl objects needing no dependencies; create() returns one
 * shared factory from a holder class initialized on first use, while get() and newInstance build a
 * new database object on each call.
 */
package dk.evnelia.symero.data.database.realm.favorites;

import dagger.internal.Factory;

public final class FavoriteCustomerDatabaseImpl_Factory implements Factory<FavoriteCustomerDatabaseImpl> {
  @Override
  public FavoriteCustomerDatabaseImpl get() {
    return newInstance();
  }

  public static FavoriteCustomerDatabaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteCustomerDatabaseImpl newInstance() {
    return new FavoriteCustomerDatabaseImpl();
  }

  private static final class InstanceHolder {
    private static final FavoriteCustomerDatabaseImpl_Factory INSTANCE = new FavoriteCustomerDatabaseImpl_Factory();
  }
}
