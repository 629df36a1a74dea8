/*
 * Registers InviteMembersToListViewModel with the injection graph through two modules. One binds
 * it into a String-keyed ViewModel map, and the other adds its key to a set of strings.
 */
package dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteMembersToListViewModel_HiltModules {
  private InviteMembersToListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide() must be identical so that both bindings
     * refer to the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel")
    public abstract ViewModel binds(InviteMembersToListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel";
    }
  }
}
