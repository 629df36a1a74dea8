/*
 * Registers ProfileViewModel with Hilt. BindsModule binds it into a Map<String, ViewModel> keyed
 * by its fully qualified name, and KeyModule adds the same name to a Set<String>.
 */
package dk.evnelia.symero.app.pages.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.profile.viewmodel.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey above, so this set entry names the same map key.
      return "dk.evnelia.symero.app.pages.profile.viewmodel.ProfileViewModel";
    }
  }
}
