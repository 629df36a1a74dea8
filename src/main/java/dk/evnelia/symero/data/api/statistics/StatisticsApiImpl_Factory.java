/*
 * Builds StatisticsApiImpl objects for Dagger from providers of a Context, ApiHeaders and a
 * NetworkConnectionInterceptor. The constructor stores the providers, get() resolves them and
 * calls newInstance, and newInstance invokes the StatisticsApiImpl constructor. Nothing is
 * resolved until get() runs.
 */
package dk.evnelia.symero.data.api.statistics;

import android.content.Context;

import dagger.internal.Factory;

import dk.evnelia.symero.data.api.NetworkConnectionInterceptor;
import dk.evnelia.symero.data.api.headers.ApiHeaders;

import javax.inject.Provider;

public final class StatisticsApiImpl_Factory implements Factory<StatisticsApiImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiHeaders> apiHeadersProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  /**
   * Keeps the providers without calling them, so building this factory does not yet need a Context
   * or headers.
   */
  public StatisticsApiImpl_Factory(Provider<Context> contextProvider,
      Provider<ApiHeaders> apiHeadersProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.apiHeadersProvider = apiHeadersProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public StatisticsApiImpl get() {
    // The three providers are asked in order: Context, headers, interceptor. Every call produces a
    // new StatisticsApiImpl.
    return newInstance(contextProvider.get(), apiHeadersProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static StatisticsApiImpl_Factory create(Provider<Context> contextProvider,
      Provider<ApiHeaders> apiHeadersProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new StatisticsApiImpl_Factory(contextProvider, apiHeadersProvider, networkConnectionInterceptorProvider);
  }

  public static StatisticsApiImpl newInstance(Context context, ApiHeaders apiHeaders,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // Argument order mirrors the constructor: Context, then headers, then interceptor.
    return new StatisticsApiImpl(context, apiHeaders, networkConnectionInterceptor);
  }
}
