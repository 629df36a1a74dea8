/*
 * Turns an OkHttpClient into the cloud logger Retrofit instance through the module's companion
 * method. It has the same shape as the cloud API Retrofit factory but calls a different module
 * method. The client provider is resolved on every get call, and a null Retrofit from the module
 * raises NullPointerException.
 */
package dk.evnelia.symero.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideCloudLoggerRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_Companion_ProvideCloudLoggerRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideCloudLoggerRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_Companion_ProvideCloudLoggerRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_Companion_ProvideCloudLoggerRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideCloudLoggerRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCloudLoggerRetrofit(okHttpClient));
  }
}
