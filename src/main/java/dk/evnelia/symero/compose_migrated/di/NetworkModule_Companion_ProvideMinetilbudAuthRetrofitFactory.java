/*
 * Supplies Dagger with a Retrofit object by passing a Context and an ApiHeadersProvider to
 * NetworkModule.Companion.provideMinetilbudAuthRetrofit. get() pulls both dependencies from their
 * providers and hands them to the static helper, and the helper refuses a null result.
 */
package dk.evnelia.symero.compose_migrated.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.networking.ApiHeadersProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideMinetilbudAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiHeadersProvider> apiHeadersProvider;

  public NetworkModule_Companion_ProvideMinetilbudAuthRetrofitFactory(
      Provider<Context> contextProvider, Provider<ApiHeadersProvider> apiHeadersProvider) {
    this.contextProvider = contextProvider;
    this.apiHeadersProvider = apiHeadersProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Context provider is asked first and the
    // headers provider second. Each call asks both providers again rather than reusing values from
    // an earlier call.
    return provideMinetilbudAuthRetrofit(contextProvider.get(), apiHeadersProvider.get());
  }

  public static NetworkModule_Companion_ProvideMinetilbudAuthRetrofitFactory create(
      Provider<Context> contextProvider, Provider<ApiHeadersProvider> apiHeadersProvider) {
    return new NetworkModule_Companion_ProvideMinetilbudAuthRetrofitFactory(contextProvider, apiHeadersProvider);
  }

  public static Retrofit provideMinetilbudAuthRetrofit(Context context,
      ApiHeadersProvider apiHeadersProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideMinetilbudAuthRetrofit(context, apiHeadersProvider));
  }
}
