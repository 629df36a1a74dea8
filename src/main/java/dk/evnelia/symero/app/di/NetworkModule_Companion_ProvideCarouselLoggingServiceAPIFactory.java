/*
 * Wraps the companion method that turns a Retrofit into a CarouselLoggingAPIService. The Retrofit
 * provider is kept until get runs; then its value is forwarded and a null result is rejected.
 * Which Retrofit arrives depends on the provider given to create or the constructor, and this
 * class does not check it.
 */
package dk.evnelia.symero.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.networking.CarouselLoggingAPIService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideCarouselLoggingServiceAPIFactory implements Factory<CarouselLoggingAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvideCarouselLoggingServiceAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarouselLoggingAPIService get() {
    return provideCarouselLoggingServiceAPI(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvideCarouselLoggingServiceAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvideCarouselLoggingServiceAPIFactory(retrofitProvider);
  }

  public static CarouselLoggingAPIService provideCarouselLoggingServiceAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCarouselLoggingServiceAPI(retrofit));
  }
}
