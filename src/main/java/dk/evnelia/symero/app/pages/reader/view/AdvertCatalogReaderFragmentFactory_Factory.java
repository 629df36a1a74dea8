/*
 * Dagger factory that calls AdvertCatalogReaderFragmentFactory's no-argument constructor on each
 * get call, so callers never share a product. The factory itself is stateless, and create returns
 * one instance held in a lazily initialized holder class.
 */
package dk.evnelia.symero.app.pages.reader.view;

import dagger.internal.Factory;

public final class AdvertCatalogReaderFragmentFactory_Factory implements Factory<AdvertCatalogReaderFragmentFactory> {
  @Override
  public AdvertCatalogReaderFragmentFactory get() {
    return newInstance();
  }

  public static AdvertCatalogReaderFragmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertCatalogReaderFragmentFactory newInstance() {
    return new AdvertCatalogReaderFragmentFactory();
  }

  private static final class InstanceHolder {
    private static final AdvertCatalogReaderFragmentFactory_Factory INSTANCE = new AdvertCatalogReaderFragmentFactory_Factory();
  }
}
