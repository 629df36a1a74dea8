/*
 * Registers OfferAgentEditOverviewViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds that same name to a set of strings.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.overview.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferAgentEditOverviewViewModel_HiltModules {
  private OfferAgentEditOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditOverviewViewModel")
    public abstract ViewModel binds(OfferAgentEditOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, because both name the same
      // view model.
      return "dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditOverviewViewModel";
    }
  }
}
