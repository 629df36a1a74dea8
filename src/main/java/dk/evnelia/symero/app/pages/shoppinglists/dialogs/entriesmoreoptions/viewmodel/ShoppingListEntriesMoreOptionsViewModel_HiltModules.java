/*
 * Registers ShoppingListEntriesMoreOptionsViewModel with Hilt's view model lookup. BindsModule
 * adds the view model to a ViewModel map under its fully qualified class name. KeyModule
 * contributes the same name to a set of strings.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingListEntriesMoreOptionsViewModel_HiltModules {
  private ShoppingListEntriesMoreOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel.ShoppingListEntriesMoreOptionsViewModel")
    public abstract ViewModel binds(ShoppingListEntriesMoreOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must be the same string as the StringKey on binds, since the map entry and the set
      // entry are paired only by this name.
      return "dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel.ShoppingListEntriesMoreOptionsViewModel";
    }
  }
}
