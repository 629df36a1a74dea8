/*
 * Supplies Retrofit as a Dagger Factory. Each get() takes an OkHttpClient from its provider and
 * passes it through the static provideMinetilbudRetrofit to NetworkModule.Companion, which must
 * not return null.
 */
package dk.evnelia.symero.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideMinetilbudRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_Companion_ProvideMinetilbudRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached in this class, so every call runs the module method again with whatever
    // client the provider yields.
    return provideMinetilbudRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_Companion_ProvideMinetilbudRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_Companion_ProvideMinetilbudRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideMinetilbudRetrofit(OkHttpClient okHttpClient) {
    // A null return from the module is rejected here with an exception instead of being handed on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideMinetilbudRetrofit(okHttpClient));
  }
}
