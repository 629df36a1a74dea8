/*
 * Registers CustomerCatalogsFeedViewModelNew with Dagger in two parts. BindsModule adds it to the
 * ViewModel map under its fully qualified class name. KeyModule contributes the same name to a set
 * of strings.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerCatalogsFeedViewModelNew_HiltModules {
  private CustomerCatalogsFeedViewModelNew_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide must match exactly; a package move
     * requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModelNew")
    public abstract ViewModel binds(CustomerCatalogsFeedViewModelNew vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModelNew";
    }
  }
}
