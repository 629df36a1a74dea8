/*
 * Supplies the GDPRService by passing the Retrofit from its provider to the module's companion
 * method and checking the result for null. The Retrofit is resolved at each get, so constructing
 * the factory calls nothing on the provider.
 */
package dk.evnelia.symero.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.data.api.GDPRService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideGDPRServiceFactory implements Factory<GDPRService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvideGDPRServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GDPRService get() {
    return provideGDPRService(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvideGDPRServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvideGDPRServiceFactory(retrofitProvider);
  }

  public static GDPRService provideGDPRService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideGDPRService(retrofit));
  }
}
