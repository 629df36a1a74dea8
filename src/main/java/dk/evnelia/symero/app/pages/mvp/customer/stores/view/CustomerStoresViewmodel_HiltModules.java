/*
 * Registers CustomerStoresViewmodel with Hilt through two Dagger modules. BindsModule places it in
 * the String-keyed ViewModel map, and KeyModule adds the matching class-name string to the key
 * set.
 */
package dk.evnelia.symero.app.pages.mvp.customer.stores.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerStoresViewmodel_HiltModules {
  private CustomerStoresViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must stay identical to the string in KeyModule.provide, including the class name's lowercase
     * "model", so that the key and the map entry agree.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresViewmodel")
    public abstract ViewModel binds(CustomerStoresViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresViewmodel";
    }
  }
}
