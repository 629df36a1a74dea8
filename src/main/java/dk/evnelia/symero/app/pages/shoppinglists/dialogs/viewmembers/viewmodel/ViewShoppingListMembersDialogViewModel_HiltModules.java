/*
 * Registers ViewShoppingListMembersDialogViewModel with Dagger multibindings under its fully
 * qualified class name. KeyModule adds the name to a string set, and BindsModule maps the same
 * string to the view model in a ViewModel map. A mismatch between the two strings would leave the
 * key pointing at no binding.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewShoppingListMembersDialogViewModel_HiltModules {
  private ViewShoppingListMembersDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as ViewModel, and the key repeats the KeyModule string.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel")
    public abstract ViewModel binds(ViewShoppingListMembersDialogViewModel vm);
  }
}
