/*
 * Registers OfferAgentEditCustomersViewModel with Hilt through two Dagger modules. BindsModule
 * puts the view model into a map of ViewModel bindings keyed by its fully qualified class name,
 * and KeyModule adds the same name to a set of strings.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferAgentEditCustomersViewModel_HiltModules {
  private OfferAgentEditCustomersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule returns are the same literal, so the two entries name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersViewModel")
    public abstract ViewModel binds(OfferAgentEditCustomersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersViewModel";
    }
  }
}
