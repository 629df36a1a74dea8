/*
 * Dagger factory that supplies the cloud API Retrofit instance. It pulls a Context and an
 * ApiHeadersProvider from their providers and passes them to
 * NetworkModule.Companion.provideCloudAPIRetrofit.
 */
package dk.evnelia.symero.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.networking.ApiHeadersProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideCloudAPIRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiHeadersProvider> headersProvider;

  public NetworkModule_Companion_ProvideCloudAPIRetrofitFactory(
      Provider<Context> contextProvider, Provider<ApiHeadersProvider> headersProvider) {
    this.contextProvider = contextProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call and nothing is cached here, so each get builds the
    // instance through the module method again.
    return provideCloudAPIRetrofit(contextProvider.get(), headersProvider.get());
  }

  public static NetworkModule_Companion_ProvideCloudAPIRetrofitFactory create(
      Provider<Context> contextProvider, Provider<ApiHeadersProvider> headersProvider) {
    return new NetworkModule_Companion_ProvideCloudAPIRetrofitFactory(contextProvider, headersProvider);
  }

  public static Retrofit provideCloudAPIRetrofit(Context context,
      ApiHeadersProvider headersProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null is never handed
    // out as the Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCloudAPIRetrofit(context, headersProvider));
  }
}
