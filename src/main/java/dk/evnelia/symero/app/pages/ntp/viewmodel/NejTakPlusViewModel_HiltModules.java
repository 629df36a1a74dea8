/*
 * Registers NejTakPlusViewModel with Hilt's ViewModel support. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its class name, and KeyModule adds that same name to a
 * set of keys.
 */
package dk.evnelia.symero.app.pages.ntp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NejTakPlusViewModel_HiltModules {
  private NejTakPlusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.ntp.viewmodel.NejTakPlusViewModel")
    public abstract ViewModel binds(NejTakPlusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the map key in BindsModule.
      return "dk.evnelia.symero.app.pages.ntp.viewmodel.NejTakPlusViewModel";
    }
  }
}
