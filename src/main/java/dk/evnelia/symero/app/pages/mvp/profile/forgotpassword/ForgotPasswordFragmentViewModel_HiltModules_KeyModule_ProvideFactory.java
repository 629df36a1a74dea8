/*
 * Wraps the ForgotPasswordFragmentViewModel key string in a Dagger Factory, forwarding to
 * KeyModule.provide through one shared instance with no fields.
 */
package dk.evnelia.symero.app.pages.mvp.profile.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single INSTANCE from InstanceHolder on every call instead of allocating.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from KeyModule.provide by throwing, so the set never
    // receives null.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when create() first reads it and the JVM initialises this class.
   */
  private static final class InstanceHolder {
    private static final ForgotPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
