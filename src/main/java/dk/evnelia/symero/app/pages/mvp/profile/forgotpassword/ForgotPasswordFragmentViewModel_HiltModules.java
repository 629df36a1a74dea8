/*
 * Wires ForgotPasswordFragmentViewModel into Hilt's view model lookup. BindsModule places the
 * injected instance into a ViewModel map under its fully qualified class name, and KeyModule
 * contributes that name to a set of strings.
 */
package dk.evnelia.symero.app.pages.mvp.profile.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordFragmentViewModel_HiltModules {
  private ForgotPasswordFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Identical to the string in KeyModule.provide; if only one of the two is renamed, the map
     * entry and the set entry no longer name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.mvp.profile.forgotpassword.ForgotPasswordFragmentViewModel")
    public abstract ViewModel binds(ForgotPasswordFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * One entry in a multibound set of strings that other modules add to.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.mvp.profile.forgotpassword.ForgotPasswordFragmentViewModel";
    }
  }
}
