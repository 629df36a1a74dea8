/*
 * Builds the Retrofit used for carousel logging from a Context and an ApiHeadersProvider. It takes
 * the same two inputs as the Aviou and plain carousel Retrofit factories but calls a different
 * companion method. get resolves both providers on every call, Context first, and checks the
 * result for null before returning it.
 */
package dk.evnelia.symero.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.networking.ApiHeadersProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideCarouselLoggingRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiHeadersProvider> apiHeadersProvider;

  public NetworkModule_Companion_ProvideCarouselLoggingRetrofitFactory(Provider<Context> contextProvider,
      Provider<ApiHeadersProvider> apiHeadersProvider) {
    this.contextProvider = contextProvider;
    this.apiHeadersProvider = apiHeadersProvider;
  }

  @Override
  public Retrofit get() {
    return provideCarouselLoggingRetrofit(contextProvider.get(), apiHeadersProvider.get());
  }

  public static NetworkModule_Companion_ProvideCarouselLoggingRetrofitFactory create(
      Provider<Context> contextProvider, Provider<ApiHeadersProvider> apiHeadersProvider) {
    return new NetworkModule_Companion_ProvideCarouselLoggingRetrofitFactory(contextProvider, apiHeadersProvider);
  }

  /**
   * The return type is plain Retrofit, the same as the other Retrofit factories, so the type alone
   * does not mark this as the logging instance.
   */
  public static Retrofit provideCarouselLoggingRetrofit(Context context, ApiHeadersProvider apiHeaders) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCarouselLoggingRetrofit(context, apiHeaders));
  }
}
