/*
 * Hilt modules for CustomerV2ViewModel. BindsModule maps the class-name string to the view model
 * instance in the ViewModel map, and KeyModule contributes that same string to a set of keys. Both
 * literals must stay equal so that the two bindings name the same view model.
 */
package dk.evnelia.symero.app.pages.customerV2.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerV2ViewModel_HiltModules {
  private CustomerV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.customerV2.viewmodel.CustomerV2ViewModel")
    public abstract ViewModel binds(CustomerV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.customerV2.viewmodel.CustomerV2ViewModel";
    }
  }
}
