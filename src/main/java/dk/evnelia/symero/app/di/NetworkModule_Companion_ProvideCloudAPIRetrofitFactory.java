/*
 * Wraps an OkHttpClient into the cloud API Retrofit instance through the module's companion
 * method, fetching the client from its provider each time get runs. The provider is typed as plain
 * OkHttpClient, so this class does not decide which of the OkHttpClient factories supplies it.
 */
package dk.evnelia.symero.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideCloudAPIRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_Companion_ProvideCloudAPIRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideCloudAPIRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_Companion_ProvideCloudAPIRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_Companion_ProvideCloudAPIRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideCloudAPIRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCloudAPIRetrofit(okHttpClient));
  }
}
