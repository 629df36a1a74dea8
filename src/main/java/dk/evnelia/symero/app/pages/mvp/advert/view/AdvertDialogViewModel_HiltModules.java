/*
 * Registers AdvertDialogViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a String-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified
 * class name to a set of keys.
 */
package dk.evnelia.symero.app.pages.mvp.advert.view;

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
     * This key and the string in KeyModule.provide must stay identical, or the entry in the key
     * set will not match the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogViewModel")
    public abstract ViewModel binds(AdvertDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogViewModel";
    }
  }
}
