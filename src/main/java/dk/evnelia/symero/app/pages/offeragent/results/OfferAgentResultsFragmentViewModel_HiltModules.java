/*
 * Registers OfferAgentResultsFragmentViewModel with Hilt through two Dagger modules. BindsModule
 * adds the view model to a map of ViewModel bindings keyed by its fully qualified class name.
 * KeyModule contributes that same name to a set of strings.
 */
package dk.evnelia.symero.app.pages.offeragent.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferAgentResultsFragmentViewModel_HiltModules {
  private OfferAgentResultsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide are the same class name. Changing one
     * without the other makes the map key and the set entry differ.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragmentViewModel")
    public abstract ViewModel binds(OfferAgentResultsFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragmentViewModel";
    }
  }
}
