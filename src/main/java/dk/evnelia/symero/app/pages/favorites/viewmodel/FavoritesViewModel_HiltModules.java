/*
 * Registers FavoritesViewModel with Hilt's view model lookup: KeyModule adds its class name to a
 * set of keys, and BindsModule puts the view model into a ViewModel map under that same name.
 */
package dk.evnelia.symero.app.pages.favorites.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.favorites.viewmodel.FavoritesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string from KeyModule.provide, or the key set and the map disagree.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.favorites.viewmodel.FavoritesViewModel")
    public abstract ViewModel binds(FavoritesViewModel vm);
  }
}
