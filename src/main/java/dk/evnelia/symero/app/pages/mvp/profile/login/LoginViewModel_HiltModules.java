/*
 * Registers LoginViewModel with Hilt by its fully qualified class name, used as both a map key and
 * a set entry.
 */
package dk.evnelia.symero.app.pages.mvp.profile.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a ViewModel map under the class-name key. This key must equal the
     * string KeyModule contributes.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.mvp.profile.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts that same name into a set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.mvp.profile.login.LoginViewModel";
    }
  }
}
