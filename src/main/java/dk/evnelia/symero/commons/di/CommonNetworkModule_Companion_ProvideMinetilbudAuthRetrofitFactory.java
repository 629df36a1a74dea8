/*
 * Provides a Retrofit instance from CommonNetworkModule.Companion.provideMinetilbudAuthRetrofit.
 * It takes a Context and an ApiHeadersProvider, both resolved from providers when get() runs.
 */
package dk.evnelia.symero.commons.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.networking.ApiHeadersProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonNetworkModule_Companion_ProvideMinetilbudAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the headers object passed into the Retrofit setup; it is resolved on each get().
   */
  private final Provider<ApiHeadersProvider> apiHeadersProvider;

  public CommonNetworkModule_Companion_ProvideMinetilbudAuthRetrofitFactory(
      Provider<Context> contextProvider, Provider<ApiHeadersProvider> apiHeadersProvider) {
    this.contextProvider = contextProvider;
    this.apiHeadersProvider = apiHeadersProvider;
  }

  /**
   * Both dependencies are looked up on every call, then handed to the static method below.
   */
  @Override
  public Retrofit get() {
    return provideMinetilbudAuthRetrofit(contextProvider.get(), apiHeadersProvider.get());
  }

  /**
   * Creates a new factory per call around the given providers.
   */
  public static CommonNetworkModule_Companion_ProvideMinetilbudAuthRetrofitFactory create(
      Provider<Context> contextProvider, Provider<ApiHeadersProvider> apiHeadersProvider) {
    return new CommonNetworkModule_Companion_ProvideMinetilbudAuthRetrofitFactory(contextProvider, apiHeadersProvider);
  }

  /**
   * Rejects a null Retrofit from the module with checkNotNullFromProvides rather than injecting
   * it.
   */
  public static Retrofit provideMinetilbudAuthRetrofit(Context context,
      ApiHeadersProvider apiHeadersProvider) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.Companion.provideMinetilbudAuthRetrofit(context, apiHeadersProvider));
  }
}
