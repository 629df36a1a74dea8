/*
 * Turns a Retrofit instance into an AviouAPIService through the module's companion method, and get
 * pulls the Retrofit from its provider on every call. The Retrofit used is whatever the supplied
 * provider returns; this class does not choose among the several Retrofit factories.
 */
package dk.evnelia.symero.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.data.api.aviou.AviouAPIService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideAviouAPIServiceAPIFactory implements Factory<AviouAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvideAviouAPIServiceAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AviouAPIService get() {
    return provideAviouAPIServiceAPI(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvideAviouAPIServiceAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvideAviouAPIServiceAPIFactory(retrofitProvider);
  }

  public static AviouAPIService provideAviouAPIServiceAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAviouAPIServiceAPI(retrofit));
  }
}
