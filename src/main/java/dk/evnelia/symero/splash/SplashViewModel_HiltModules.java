/*
 * Registers SplashViewModel with Hilt's view-model lookup through two modules. BindsModule puts it
 * into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings. Both strings must stay identical for the view model to be found.
 */
package dk.evnelia.symero.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete SplashViewModel as a ViewModel map entry, so no provider method is
     * needed.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key string to the set that lists which view models Hilt can supply.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.splash.SplashViewModel";
    }
  }
}
