/*
 * Produces a Retrofit instance for the Aviou API. get resolves the Context and then the
 * ApiHeadersProvider, forwards both to the module's companion method and fails on a null result.
 * Building the factory calls neither provider, so a missing dependency shows up only at the first
 * get call.
 */
package dk.evnelia.symero.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.networking.ApiHeadersProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideAviouAPIRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiHeadersProvider> apiHeadersProvider;

  public NetworkModule_Companion_ProvideAviouAPIRetrofitFactory(Provider<Context> contextProvider,
      Provider<ApiHeadersProvider> apiHeadersProvider) {
    this.contextProvider = contextProvider;
    this.apiHeadersProvider = apiHeadersProvider;
  }

  @Override
  public Retrofit get() {
    return provideAviouAPIRetrofit(contextProvider.get(), apiHeadersProvider.get());
  }

  public static NetworkModule_Companion_ProvideAviouAPIRetrofitFactory create(
      Provider<Context> contextProvider, Provider<ApiHeadersProvider> apiHeadersProvider) {
    return new NetworkModule_Companion_ProvideAviouAPIRetrofitFactory(contextProvider, apiHeadersProvider);
  }

  /**
   * Lets a caller that already holds both values skip the providers, with the same non-null
   * guarantee as get.
   */
  public static Retrofit provideAviouAPIRetrofit(Context context, ApiHeadersProvider apiHeaders) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAviouAPIRetrofit(context, apiHeaders));
  }
}
