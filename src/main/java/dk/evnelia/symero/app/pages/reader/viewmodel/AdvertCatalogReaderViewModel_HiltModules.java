/*
 * Registers AdvertCatalogReaderViewModel through two Dagger modules. BindsModule puts it into a
 * map of ViewModel bindings keyed by its fully qualified class name. KeyModule contributes that
 * same name to a set of strings.
 */
package dk.evnelia.symero.app.pages.reader.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdvertCatalogReaderViewModel_HiltModules {
  private AdvertCatalogReaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must remain identical to the string KeyModule.provide returns. Otherwise the map
     * entry and the set entry name the view model differently.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel")
    public abstract ViewModel binds(AdvertCatalogReaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel";
    }
  }
}
