/*
 * Registers LocationSettingsViewModel with Hilt's view model lookup. BindsModule keys the injected
 * instance by its fully qualified class name in a ViewModel map, and KeyModule adds the same name
 * to a set of strings.
 */
package dk.evnelia.symero.app.pages.mvp.profile.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationSettingsViewModel_HiltModules {
  private LocationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must stay identical to the string returned by KeyModule.provide so that both entries name
     * one class.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsViewModel")
    public abstract ViewModel binds(LocationSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this name as one entry in a set of strings that other modules also fill.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsViewModel";
    }
  }
}
