/*
 * Registers OfferAgentEditBrandsViewModel with Hilt. BindsModule binds it into a map of ViewModel
 * instances keyed by its fully qualified class name, and KeyModule adds the same name to a set of
 * string keys.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.brands.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferAgentEditBrandsViewModel_HiltModules {
  private OfferAgentEditBrandsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.offeragent.edit.brands.view.OfferAgentEditBrandsViewModel")
    public abstract ViewModel binds(OfferAgentEditBrandsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey on binds above, or the set entry and the map entry would name
      // different view models.
      return "dk.evnelia.symero.app.pages.offeragent.edit.brands.view.OfferAgentEditBrandsViewModel";
    }
  }
}
