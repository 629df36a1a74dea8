/*
 * Registers ConsentFragmentViewModel through Dagger multibindings in two parts. BindsModule adds
 * the view model to a map of ViewModel bindings keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of strings.
 */
package dk.evnelia.symero.app.pages.consent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsentFragmentViewModel_HiltModules {
  private ConsentFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match, character for character, the string KeyModule.provide returns, or
     * the two entries no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.consent.ConsentFragmentViewModel")
    public abstract ViewModel binds(ConsentFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.consent.ConsentFragmentViewModel";
    }
  }
}
