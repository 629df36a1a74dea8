/*
 * Hooks EditOfferAgentViewModel into Hilt. BindsModule adds it to a multibound map of ViewModel
 * bindings under its fully qualified class name, and KeyModule contributes the same name to a
 * string set.
 */
package dk.evnelia.symero.app.pages.offeragent.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditOfferAgentViewModel_HiltModules {
  private EditOfferAgentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel")
    public abstract ViewModel binds(EditOfferAgentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule.
      return "dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel";
    }
  }
}
