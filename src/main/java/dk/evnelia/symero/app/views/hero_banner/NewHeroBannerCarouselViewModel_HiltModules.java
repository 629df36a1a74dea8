/*
 * Registers NewHeroBannerCarouselViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of keys.
 */
package dk.evnelia.symero.app.views.hero_banner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewHeroBannerCarouselViewModel_HiltModules {
  private NewHeroBannerCarouselViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel")
    public abstract ViewModel binds(NewHeroBannerCarouselViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds so that this set entry names the map entry.
      return "dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel";
    }
  }
}
