/*
 * Registers AdvertDialogViewModel with Hilt in two ways: BindsModule puts it into a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package dk.evnelia.symero.app.pages.advert.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdvertDialogViewModel_HiltModules {
  private AdvertDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide() so both entries
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel")
    public abstract ViewModel binds(AdvertDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel";
    }
  }
}
