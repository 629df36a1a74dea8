/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide. create
 * returns one shared instance held by the lazily initialized InstanceHolder class. provide checks
 * that the module's result is non-null before returning it.
 */
package dk.evnelia.symero.app.views.hero_banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewHeroBannerCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewHeroBannerCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewHeroBannerCarouselViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewHeroBannerCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewHeroBannerCarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
