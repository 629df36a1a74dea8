/*
 * Supplies the CarouselAPIService by passing the Retrofit from its provider to the module's
 * companion method and rejecting a null return. Each get call asks the provider again, so whether
 * one Retrofit is reused across calls depends on that provider.
 */
package dk.evnelia.symero.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.networking.CarouselAPIService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideCarouselAPIFactory implements Factory<CarouselAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvideCarouselAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarouselAPIService get() {
    return provideCarouselAPI(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvideCarouselAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvideCarouselAPIFactory(retrofitProvider);
  }

  public static CarouselAPIService provideCarouselAPI(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCarouselAPI(retrofit));
  }
}
