/*
 * Registers LoginFragmentViewModel with Hilt under one string key, the fully qualified class name,
 * which both nested modules use.
 */
package dk.evnelia.symero.app.pages.mvp.profile.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginFragmentViewModel_HiltModules {
  private LoginFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map of ViewModel values under that key. It is the same string
     * KeyModule returns, so a rename must update both.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.mvp.profile.login.LoginFragmentViewModel")
    public abstract ViewModel binds(LoginFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.mvp.profile.login.LoginFragmentViewModel";
    }
  }
}
