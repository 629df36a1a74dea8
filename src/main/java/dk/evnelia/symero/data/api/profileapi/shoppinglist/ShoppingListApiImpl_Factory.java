/*
 * Produces ShoppingListApiImpl objects for Dagger from an ApiHeaders provider and a
 * NetworkConnectionInterceptor provider. get() resolves both providers and calls newInstance, and
 * create just wraps the providers in a new factory.
 */
package dk.evnelia.symero.data.api.profileapi.shoppinglist;

import dagger.internal.Factory;

import dk.evnelia.symero.data.api.NetworkConnectionInterceptor;
import dk.evnelia.symero.data.api.headers.ApiHeaders;

import javax.inject.Provider;

public final class ShoppingListApiImpl_Factory implements Factory<ShoppingListApiImpl> {
  private final Provider<ApiHeaders> apiHeadersProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public ShoppingListApiImpl_Factory(Provider<ApiHeaders> apiHeadersProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.apiHeadersProvider = apiHeadersProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public ShoppingListApiImpl get() {
    // Headers are resolved before the interceptor. Each call yields a separate
    // ShoppingListApiImpl, because newInstance always uses new.
    return newInstance(apiHeadersProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static ShoppingListApiImpl_Factory create(Provider<ApiHeaders> apiHeadersProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new ShoppingListApiImpl_Factory(apiHeadersProvider, networkConnectionInterceptorProvider);
  }

  /**
   * Accepts resolved objects instead of providers, so a ShoppingListApiImpl can be built directly
   * from instances already held, with the same argument order as its constructor.
   */
  public static ShoppingListApiImpl newInstance(ApiHeaders apiHeaders,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return new ShoppingListApiImpl(apiHeaders, networkConnectionInterceptor);
  }
}
