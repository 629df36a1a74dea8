/*
 * Registers ShoppingListsTeaserDialogViewModel with Dagger multibindings under its fully qualified
 * class name. KeyModule contributes the name to a string set. BindsModule maps the same string to
 * the view model in a ViewModel map, so the two strings must match.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingListsTeaserDialogViewModel_HiltModules {
  private ShoppingListsTeaserDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel")
    public abstract ViewModel binds(ShoppingListsTeaserDialogViewModel vm);
  }
}
