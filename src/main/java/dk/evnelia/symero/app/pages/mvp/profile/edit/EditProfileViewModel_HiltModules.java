/*
 * Registers EditProfileViewModel for Hilt's view model lookup. BindsModule maps its class name to
 * the injected instance inside a ViewModel map, and KeyModule puts the same class name into a set
 * of strings.
 */
package dk.evnelia.symero.app.pages.mvp.profile.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key equals the string KeyModule.provide returns, and the two must be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.mvp.profile.edit.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this class name as one entry in a shared set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.mvp.profile.edit.EditProfileViewModel";
    }
  }
}
