/*
 * Supplies Dagger with a Retrofit object by forwarding a Context and an ApiHeadersProvider to
 * NetworkModule.Companion.provideMinetilbudRetrofit. get() resolves both providers on each call,
 * and the static helper checks the module's result for null before returning it.
 */
package dk.evnelia.symero.compose_migrated.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.networking.ApiHeadersProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideMinetilbudRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiHeadersProvider> apiHeadersProvider;

  public NetworkModule_Companion_ProvideMinetilbudRetrofitFactory(
      Provider<Context> contextProvider, Provider<ApiHeadersProvider> apiHeadersProvider) {
    this.contextProvider = contextProvider;
    this.apiHeadersProvider = apiHeadersProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, Context first and then the headers provider, so
    // whether Retrofit is shared depends on the providers and the module method.
    return provideMinetilbudRetrofit(contextProvider.get(), apiHeadersProvider.get());
  }

  public static NetworkModule_Companion_ProvideMinetilbudRetrofitFactory create(
      Provider<Context> contextProvider, Provider<ApiHeadersProvider> apiHeadersProvider) {
    return new NetworkModule_Companion_ProvideMinetilbudRetrofitFactory(contextProvider, apiHeadersProvider);
  }

  public static Retrofit provideMinetilbudRetrofit(Context context,
      ApiHeadersProvider apiHeadersProvider) {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null on to injected classes.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideMinetilbudRetrofit(context, apiHeadersProvider));
  }
}
