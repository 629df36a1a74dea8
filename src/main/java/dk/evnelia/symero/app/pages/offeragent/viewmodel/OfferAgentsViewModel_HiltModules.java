/*
 * Registers OfferAgentsViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into the ViewModel map under its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package dk.evnelia.symero.app.pages.offeragent.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferAgentsViewModel_HiltModules {
  private OfferAgentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and KeyModule.provide's return value are the same string, and both must
     * change together.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.offeragent.viewmodel.OfferAgentsViewModel")
    public abstract ViewModel binds(OfferAgentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.offeragent.viewmodel.OfferAgentsViewModel";
    }
  }
}
