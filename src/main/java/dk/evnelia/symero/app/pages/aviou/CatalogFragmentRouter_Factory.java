/*
 * Builds CatalogFragmentRouter for Dagger from two providers: one for the AviouAPIService, stored
 * as cloudApiProvider, and one for the reader-fragment factory interface. get() resolves both, in
 * that order, and passes them to newInstance. create() only wraps the providers.
 */
package dk.evnelia.symero.app.pages.aviou;

import dagger.internal.Factory;

import dk.evnelia.symero.data.api.aviou.AviouAPIService;

import javax.inject.Provider;

public final class CatalogFragmentRouter_Factory implements Factory<CatalogFragmentRouter> {
  private final Provider<AviouAPIService> cloudApiProvider;

  /**
   * Typed against the interface, so the router receives whichever implementation is bound to
   * AdvertCatalogReaderFragmentFactoryInterface.
   */
  private final Provider<AdvertCatalogReaderFragmentFactoryInterface> advertCatalogReaderFragmentFactoryProvider;

  public CatalogFragmentRouter_Factory(Provider<AviouAPIService> cloudApiProvider,
      Provider<AdvertCatalogReaderFragmentFactoryInterface> advertCatalogReaderFragmentFactoryProvider) {
    this.cloudApiProvider = cloudApiProvider;
    this.advertCatalogReaderFragmentFactoryProvider = advertCatalogReaderFragmentFactoryProvider;
  }

  @Override
  public CatalogFragmentRouter get() {
    // Each call yields a new router.
    return newInstance(cloudApiProvider.get(), advertCatalogReaderFragmentFactoryProvider.get());
  }

  public static CatalogFragmentRouter_Factory create(Provider<AviouAPIService> cloudApiProvider,
      Provider<AdvertCatalogReaderFragmentFactoryInterface> advertCatalogReaderFragmentFactoryProvider) {
    return new CatalogFragmentRouter_Factory(cloudApiProvider, advertCatalogReaderFragmentFactoryProvider);
  }

  public static CatalogFragmentRouter newInstance(AviouAPIService cloudApi,
      AdvertCatalogReaderFragmentFactoryInterface advertCatalogReaderFragmentFactory) {
    return new CatalogFragmentRouter(cloudApi, advertCatalogReaderFragmentFactory);
  }
}
