/*
 * Builds ReadAdvertCatalogDatabaseImpl objects with no arguments. The nested InstanceHolder class
 * is loaded only when create() first runs, giving one factory without locking; get() still
 * constructs a new database object per call.
 */
package dk.evnelia.symero.data.database.realm.readadvertcatalogs;

import dagger.internal.Factory;

public final class ReadAdvertCatalogDatabaseImpl_Factory implements Factory<ReadAdvertCatalogDatabaseImpl> {
  @Override
  public ReadAdvertCatalogDatabaseImpl get() {
    return newInstance();
  }

  public static ReadAdvertCatalogDatabaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadAdvertCatalogDatabaseImpl newInstance() {
    return new ReadAdvertCatalogDatabaseImpl();
  }

  private static final class InstanceHolder {
    private static final ReadAdvertCatalogDatabaseImpl_Factory INSTANCE = new ReadAdvertCatalogDatabaseImpl_Factory();
  }
}
