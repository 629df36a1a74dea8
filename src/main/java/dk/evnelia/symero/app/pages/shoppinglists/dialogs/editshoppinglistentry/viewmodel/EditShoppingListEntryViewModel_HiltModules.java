/*
 * Registers EditShoppingListEntryViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of strings.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditShoppingListEntryViewModel_HiltModules {
  private EditShoppingListEntryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel")
    public abstract ViewModel binds(EditShoppingListEntryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey on binds, and the two modules are linked only by
      // this matching name.
      return "dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel";
    }
  }
}
