/*
 * Supplies the LoginFragmentViewModel key string to Dagger through one shared factory object that
 * delegates to KeyModule.provide().
 */
package dk.evnelia.symero.app.pages.mvp.profile.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. The module returns a string
    // literal, so this check passes.
    return Preconditions.checkNotNullFromProvides(LoginFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class creates the instance on the first create() call, and class loading
     * makes that creation thread-safe.
     */
    private static final LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
