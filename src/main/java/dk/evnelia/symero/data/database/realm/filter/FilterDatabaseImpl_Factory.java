/*
 * Supplies FilterDatabaseImpl objects, which take no constructor arguments; the factory itself is
 * a single shared instance, but every get() call returns a new FilterDatabaseImpl.
 */
package dk.evnelia.symero.data.database.realm.filter;

import dagger.internal.Factory;

public final class FilterDatabaseImpl_Factory implements Factory<FilterDatabaseImpl> {
  @Override
  public FilterDatabaseImpl get() {
    return newInstance();
  }

  public static FilterDatabaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDatabaseImpl newInstance() {
    return new FilterDatabaseImpl();
  }

  private static final class InstanceHolder {
    private static final FilterDatabaseImpl_Factory INSTANCE = new FilterDatabaseImpl_Factory();
  }
}
