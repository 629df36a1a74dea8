/*
 * Builds NewHeroBannerCarouselViewModel objects for Dagger from five dependency providers that the
 * factory holds. The constructor or create captures the providers once. Each get() then asks every
 * provider for a value and hands the five values to newInstance, which calls the view model
 * constructor. The argument order (context, prefs, apiService, carouselLoggingAPIService,
 * userRepository) must match that constructor's parameter order.
 */
package dk.evnelia.symero.app.views.hero_banner;

import android.content.Context;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PrefsInterface;
import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.networking.CarouselAPIService;
import dk.evnelia.symero.networking.CarouselLoggingAPIService;

import javax.inject.Provider;

public final class NewHeroBannerCarouselViewModel_Factory implements Factory<NewHeroBannerCarouselViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsInterface> prefsProvider;

  private final Provider<CarouselAPIService> apiServiceProvider;

  private final Provider<CarouselLoggingAPIService> carouselLoggingAPIServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewHeroBannerCarouselViewModel_Factory(Provider<Context> contextProvider,
      Provider<PrefsInterface> prefsProvider, Provider<CarouselAPIService> apiServiceProvider,
      Provider<CarouselLoggingAPIService> carouselLoggingAPIServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.carouselLoggingAPIServiceProvider = carouselLoggingAPIServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewHeroBannerCarouselViewModel get() {
    // Each call resolves all five providers again and builds a new view model, so the factory
    // keeps no instance of its own. Whether a provider returns a shared object depends on how that
    // provider was bound.
    return newInstance(contextProvider.get(), prefsProvider.get(), apiServiceProvider.get(), carouselLoggingAPIServiceProvider.get(), userRepositoryProvider.get());
  }

  public static NewHeroBannerCarouselViewModel_Factory create(
      Provider<Context> contextProvider, Provider<PrefsInterface> prefsProvider,
      Provider<CarouselAPIService> apiServiceProvider,
      Provider<CarouselLoggingAPIService> carouselLoggingAPIServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewHeroBannerCarouselViewModel_Factory(contextProvider, prefsProvider, apiServiceProvider, carouselLoggingAPIServiceProvider, userRepositoryProvider);
  }

  /**
   * Static, so callers that already hold resolved values can build the view model without wrapping
   * them in providers.
   */
  public static NewHeroBannerCarouselViewModel newInstance(Context context, PrefsInterface prefs,
      CarouselAPIService apiService, CarouselLoggingAPIService carouselLoggingAPIService,
      UserRepository userRepository) {
    return new NewHeroBannerCarouselViewModel(context, prefs, apiService, carouselLoggingAPIService, userRepository);
  }
}
