/*
 * Registers CustomerCatalogsFeedViewModel with Dagger in two parts. BindsModule adds it to the
 * ViewModel map keyed by its fully qualified class name. KeyModule adds that name to a string set.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerCatalogsFeedViewModel_HiltModules {
  private CustomerCatalogsFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key differs from the CustomerCatalogsFeedViewModelNew key only by the missing suffix,
     * so the two view models occupy separate map entries.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel")
    public abstract ViewModel binds(CustomerCatalogsFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must equal the StringKey above, or the set and map entries stop
     * referring to the same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel";
    }
  }
}
