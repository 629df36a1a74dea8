/*
 * Registers CreateProfileViewModel with Dagger in two parts: a ViewModel map entry keyed by its
 * fully qualified class name, and the same name added to a string set through KeyModule.
 */
package dk.evnelia.symero.app.pages.create_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateProfileViewModel_HiltModules {
  private CreateProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide must stay identical; changing only one leaves
     * the map entry and the set entry describing different names.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.create_profile.CreateProfileViewModel")
    public abstract ViewModel binds(CreateProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.create_profile.CreateProfileViewModel";
    }
  }
}
