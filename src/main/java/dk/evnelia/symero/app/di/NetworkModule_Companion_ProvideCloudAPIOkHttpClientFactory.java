/*
 * Builds the OkHttpClient for the cloud API from a RequestHeaderInterface, which get fetches from
 * its provider on each call and passes to the module's companion method. A null client from that
 * method becomes a NullPointerException, so callers receive either a client or an exception.
 */
package dk.evnelia.symero.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.RequestHeaderInterface;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideCloudAPIOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Only the header source is injected here; unlike the cloud logger client factory, no Context is
   * needed.
   */
  private final Provider<RequestHeaderInterface> requestHeaderProvider;

  public NetworkModule_Companion_ProvideCloudAPIOkHttpClientFactory(
      Provider<RequestHeaderInterface> requestHeaderProvider) {
    this.requestHeaderProvider = requestHeaderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideCloudAPIOkHttpClient(requestHeaderProvider.get());
  }

  public static NetworkModule_Companion_ProvideCloudAPIOkHttpClientFactory create(
      Provider<RequestHeaderInterface> requestHeaderProvider) {
    return new NetworkModule_Companion_ProvideCloudAPIOkHttpClientFactory(requestHeaderProvider);
  }

  public static OkHttpClient provideCloudAPIOkHttpClient(RequestHeaderInterface requestHeader) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCloudAPIOkHttpClient(requestHeader));
  }
}
