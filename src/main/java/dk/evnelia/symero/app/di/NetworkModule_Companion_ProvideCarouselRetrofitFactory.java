/*
 * Supplies the carousel Retrofit instance by resolving a Context and an ApiHeadersProvider at get
 * time and passing them, in that order, to the module's companion method. The static
 * provideCarouselRetrofit does the same work without providers. Both paths throw
 * NullPointerException if the module method returns null.
 */
package dk.evnelia.symero.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.networking.ApiHeadersProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideCarouselRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiHeadersProvider> apiHeadersProvider;

  public NetworkModule_Companion_ProvideCarouselRetrofitFactory(Provider<Context> contextProvider,
      Provider<ApiHeadersProvider> apiHeadersProvider) {
    this.contextProvider = contextProvider;
    this.apiHeadersProvider = apiHeadersProvider;
  }

  @Override
  public Retrofit get() {
    // Calling get twice resolves each provider twice and calls the module method twice, because
    // this class keeps no instance of its own.
    return provideCarouselRetrofit(contextProvider.get(), apiHeadersProvider.get());
  }

  public static NetworkModule_Companion_ProvideCarouselRetrofitFactory create(
      Provider<Context> contextProvider, Provider<ApiHeadersProvider> apiHeadersProvider) {
    return new NetworkModule_Companion_ProvideCarouselRetrofitFactory(contextProvider, apiHeadersProvider);
  }

  public static Retrofit provideCarouselRetrofit(Context context, ApiHeadersProvider apiHeaders) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCarouselRetrofit(context, apiHeaders));
  }
}
