/*
 * Produces a ConsentAPIService from a Retrofit instance, although the method is named
 * CloudAPIServiceAPI. It forwards the provider's value to the module's companion method and
 * rejects a null result. Each get call asks the Retrofit provider again, and the class keeps no
 * instance of its own.
 */
package dk.evnelia.symero.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.data.consent.ConsentAPIService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideCloudAPIServiceAPIFactory implements Factory<ConsentAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvideCloudAPIServiceAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsentAPIService get() {
    return provideCloudAPIServiceAPI(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvideCloudAPIServiceAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvideCloudAPIServiceAPIFactory(retrofitProvider);
  }

  public static ConsentAPIService provideCloudAPIServiceAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCloudAPIServiceAPI(retrofit));
  }
}
