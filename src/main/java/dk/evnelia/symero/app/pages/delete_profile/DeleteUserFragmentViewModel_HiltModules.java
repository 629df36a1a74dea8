/*
 * Registers DeleteUserFragmentViewModel with Hilt: BindsModule maps the fully qualified class name
 * to the instance as a ViewModel, and KeyModule contributes the same name to a string set.
 */
package dk.evnelia.symero.app.pages.delete_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteUserFragmentViewModel_HiltModules {
  private DeleteUserFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.delete_profile.DeleteUserFragmentViewModel")
    public abstract ViewModel binds(DeleteUserFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, or the set entry and the map
      // key no longer match.
      return "dk.evnelia.symero.app.pages.delete_profile.DeleteUserFragmentViewModel";
    }
  }
}
