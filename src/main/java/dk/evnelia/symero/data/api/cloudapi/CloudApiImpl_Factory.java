/*
 * Builds CloudApiImpl objects for Dagger from three providers: ApiHeaders, CacheService and
 * NetworkConnectionInterceptor. get() resolves each provider and passes the results to
 * newInstance, which calls the constructor. create only wraps the providers and resolves nothing,
 * so no dependency is built until get() runs.
 */
package dk.evnelia.symero.data.api.cloudapi;

import dagger.internal.Factory;

import dk.evnelia.symero.data.api.NetworkConnectionInterceptor;
import dk.evnelia.symero.data.api.headers.ApiHeaders;
import dk.evnelia.symero.data.cache.CacheService;

import javax.inject.Provider;

public final class CloudApiImpl_Factory implements Factory<CloudApiImpl> {
  private final Provider<ApiHeaders> apiHeadersProvider;

  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public CloudApiImpl_Factory(Provider<ApiHeaders> apiHeadersProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.apiHeadersProvider = apiHeadersProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public CloudApiImpl get() {
    // Because newInstance uses new, every call returns a fresh CloudApiImpl. The providers are
    // asked in parameter order: headers, then cache, then interceptor.
    return newInstance(apiHeadersProvider.get(), cacheServiceProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static CloudApiImpl_Factory create(Provider<ApiHeaders> apiHeadersProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new CloudApiImpl_Factory(apiHeadersProvider, cacheServiceProvider, networkConnectionInterceptorProvider);
  }

  /**
   * Takes already resolved objects rather than providers, so a CloudApiImpl can be built from
   * plain instances outside the provider chain.
   */
  public static CloudApiImpl newInstance(ApiHeaders apiHeaders, CacheService cacheService,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return new CloudApiImpl(apiHeaders, cacheService, networkConnectionInterceptor);
  }
}
