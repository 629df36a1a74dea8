/*
 * Registers ViewShoppingListMembersViewModel with Dagger in two parts. BindsModule binds the view
 * model into a String-keyed ViewModel map. KeyModule adds the identical fully qualified class name
 * to a string set.
 */
package dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewShoppingListMembersViewModel_HiltModules {
  private ViewShoppingListMembersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns, since both name this view model class;
     * renaming the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel")
    public abstract ViewModel binds(ViewShoppingListMembersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel";
    }
  }
}
