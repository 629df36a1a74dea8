/*
 * Supplies CacheService instances to Dagger: get() asks the context provider, then the cache
 * provider, and passes both to the CacheService constructor through newInstance.
 */
package dk.evnelia.symero.data.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheService_Factory implements Factory<CacheService> {
  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  public CacheService_Factory(Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheService get() {
    // Each call builds a fresh CacheService; whether the Context and Cache are shared depends on
    // what the providers return.
    return newInstance(contextProvider.get(), cacheProvider.get());
  }

  public static CacheService_Factory create(Provider<Context> contextProvider,
      Provider<Cache> cacheProvider) {
    return new CacheService_Factory(contextProvider, cacheProvider);
  }

  public static CacheService newInstance(Context context, Cache cache) {
    return new CacheService(context, cache);
  }
}
