/*
 * Registers CustomerCatalogsSeeAllFragmentViewModel with Hilt's view model multibindings.
 * BindsModule puts the instance into a ViewModel map under its fully qualified class name, and
 * KeyModule adds the same name to a String set. The two literals must stay identical so that the
 * map key and the set entry name the same view model.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerCatalogsSeeAllFragmentViewModel_HiltModules {
  private CustomerCatalogsSeeAllFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsSeeAllFragmentViewModel")
    public abstract ViewModel binds(CustomerCatalogsSeeAllFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsSeeAllFragmentViewModel";
    }
  }
}
