/*
 * Builds the OkHttpClient for the cloud logger from only a Context, which get fetches from its
 * provider and passes to the module's companion method. Its return type matches the other
 * OkHttpClient factories, so the type does not say which client a consumer receives. A null return
 * throws NullPointerException.
 */
package dk.evnelia.symero.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideCloudLoggerOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideCloudLoggerOkHttpClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideCloudLoggerOkHttpClient(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideCloudLoggerOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideCloudLoggerOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideCloudLoggerOkHttpClient(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCloudLoggerOkHttpClient(context));
  }
}
