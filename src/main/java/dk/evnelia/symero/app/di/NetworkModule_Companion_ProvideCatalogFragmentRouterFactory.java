/*
 * Supplies the CatalogFragmentRouterInterface by combining an AviouAPIService with an
 * AdvertCatalogReaderFragmentFactoryInterface through the module's companion method. Both
 * dependencies are held as providers and resolved only when get runs, the service first. A failure
 * to build either one therefore surfaces as an exception from get, not from construction.
 */
package dk.evnelia.symero.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.app.pages.aviou.AdvertCatalogReaderFragmentFactoryInterface;
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface;
import dk.evnelia.symero.data.api.aviou.AviouAPIService;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideCatalogFragmentRouterFactory implements Factory<CatalogFragmentRouterInterface> {
  private final Provider<AviouAPIService> aviouAPIServiceProvider;

  /**
   * Typed by the interface, so whatever implementation is bound to
   * AdvertCatalogReaderFragmentFactoryInterface is what reaches the router.
   */
  private final Provider<AdvertCatalogReaderFragmentFactoryInterface> advertCatalogReaderFragmentFactoryProvider;

  public NetworkModule_Companion_ProvideCatalogFragmentRouterFactory(
      Provider<AviouAPIService> aviouAPIServiceProvider,
      Provider<AdvertCatalogReaderFragmentFactoryInterface> advertCatalogReaderFragmentFactoryProvider) {
    this.aviouAPIServiceProvider = aviouAPIServiceProvider;
    this.advertCatalogReaderFragmentFactoryProvider = advertCatalogReaderFragmentFactoryProvider;
  }

  @Override
  public CatalogFragmentRouterInterface get() {
    return provideCatalogFragmentRouter(aviouAPIServiceProvider.get(), advertCatalogReaderFragmentFactoryProvider.get());
  }

  public static NetworkModule_Companion_ProvideCatalogFragmentRouterFactory create(
      Provider<AviouAPIService> aviouAPIServiceProvider,
      Provider<AdvertCatalogReaderFragmentFactoryInterface> advertCatalogReaderFragmentFactoryProvider) {
    return new NetworkModule_Companion_ProvideCatalogFragmentRouterFactory(aviouAPIServiceProvider, advertCatalogReaderFragmentFactoryProvider);
  }

  /**
   * The arguments follow the module method's order, service first and reader fragment factory
   * second. Their types differ, so passing them the wrong way round would not compile.
   */
  public static CatalogFragmentRouterInterface provideCatalogFragmentRouter(
      AviouAPIService aviouAPIService,
      AdvertCatalogReaderFragmentFactoryInterface advertCatalogReaderFragmentFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCatalogFragmentRouter(aviouAPIService, advertCatalogReaderFragmentFactory));
  }
}
