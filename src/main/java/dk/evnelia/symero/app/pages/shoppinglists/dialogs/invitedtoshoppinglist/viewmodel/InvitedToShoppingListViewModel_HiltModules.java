/*
 * Registers InvitedToShoppingListViewModel with Hilt's view model lookup. BindsModule adds the
 * view model to a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a string set.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvitedToShoppingListViewModel_HiltModules {
  private InvitedToShoppingListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel")
    public abstract ViewModel binds(InvitedToShoppingListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is identical to the StringKey on binds, and the key set and the binding map are
      // matched only through this name.
      return "dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel";
    }
  }
}
