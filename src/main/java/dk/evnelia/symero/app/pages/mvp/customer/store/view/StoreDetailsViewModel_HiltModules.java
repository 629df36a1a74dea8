/*
 * Registers StoreDetailsViewModel with Hilt through two Dagger modules. BindsModule adds it to the
 * String-keyed ViewModel map, and KeyModule adds the matching class-name string to the key set.
 */
package dk.evnelia.symero.app.pages.mvp.customer.store.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreDetailsViewModel_HiltModules {
  private StoreDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must equal the string returned by KeyModule.provide; if the two differ, the key set and the
     * map no longer agree.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.mvp.customer.store.view.StoreDetailsViewModel")
    public abstract ViewModel binds(StoreDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.mvp.customer.store.view.StoreDetailsViewModel";
    }
  }
}
