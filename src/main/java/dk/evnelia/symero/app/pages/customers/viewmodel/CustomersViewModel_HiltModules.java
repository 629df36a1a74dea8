/*
 * Registers CustomersViewModel with Hilt's view-model lookup: BindsModule puts the injected
 * instance into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a string set.
 */
package dk.evnelia.symero.app.pages.customers.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomersViewModel_HiltModules {
  private CustomersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel")
    public abstract ViewModel binds(CustomersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel";
    }
  }
}
