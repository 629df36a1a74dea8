/*
 * Dagger factory that turns the Retrofit from its provider into an APIService through
 * NetworkModule.Companion.provideNewCloudloggerServiceAPI.
 */
package dk.evnelia.symero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.networking.APIService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideNewCloudloggerServiceAPIFactory implements Factory<APIService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvideNewCloudloggerServiceAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    // Reads the Retrofit provider on each call; this class keeps no instance between calls.
    return provideNewCloudloggerServiceAPI(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvideNewCloudloggerServiceAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvideNewCloudloggerServiceAPIFactory(retrofitProvider);
  }

  public static APIService provideNewCloudloggerServiceAPI(Retrofit retrofit) {
    // A null from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideNewCloudloggerServiceAPI(retrofit));
  }
}
