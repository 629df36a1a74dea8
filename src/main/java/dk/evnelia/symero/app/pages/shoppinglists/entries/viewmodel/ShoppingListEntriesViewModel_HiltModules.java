/*
 * Registers ShoppingListEntriesViewModel with Dagger in two ways. BindsModule places the view
 * model into a String-keyed map of ViewModel bindings. KeyModule adds the same fully qualified
 * class name to a set of strings.
 */
package dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingListEntriesViewModel_HiltModules {
  private ShoppingListEntriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule returns, since both identify the
     * same view model class.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel")
    public abstract ViewModel binds(ShoppingListEntriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel";
    }
  }
}
