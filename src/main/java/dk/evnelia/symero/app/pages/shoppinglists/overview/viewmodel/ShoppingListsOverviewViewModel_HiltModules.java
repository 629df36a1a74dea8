/*
 * Registers ShoppingListsOverviewViewModel with Dagger. BindsModule maps the view model under its
 * class-name key in a String-keyed ViewModel map. KeyModule contributes that same name to a set of
 * strings.
 */
package dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingListsOverviewViewModel_HiltModules {
  private ShoppingListsOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule below must be kept identical; both spell the overview
     * view model's fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel")
    public abstract ViewModel binds(ShoppingListsOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel";
    }
  }
}
