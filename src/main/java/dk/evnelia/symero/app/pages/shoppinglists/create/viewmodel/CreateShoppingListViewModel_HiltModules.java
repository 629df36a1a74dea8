/*
 * Registers CreateShoppingListViewModel with the injection graph. BindsModule maps its class-name
 * key to the view model in a String-keyed ViewModel map, and KeyModule adds that key to a string
 * set.
 */
package dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateShoppingListViewModel_HiltModules {
  private CreateShoppingListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the KeyModule string so that both bindings name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel")
    public abstract ViewModel binds(CreateShoppingListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel";
    }
  }
}
