/*
 * Registers LastPageViewModel through two Dagger modules. BindsModule adds the view model to a map
 * of ViewModel bindings keyed by its fully qualified class name. KeyModule adds the same name to a
 * set of strings.
 */
package dk.evnelia.symero.app.pages.reader.last_page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LastPageViewModel_HiltModules {
  private LastPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same text that KeyModule.provide returns. Changing one string without the
     * other leaves the map and the set naming the view model differently.
     */
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.reader.last_page.LastPageViewModel")
    @Binds
    public abstract ViewModel binds(LastPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.reader.last_page.LastPageViewModel";
    }
  }
}
