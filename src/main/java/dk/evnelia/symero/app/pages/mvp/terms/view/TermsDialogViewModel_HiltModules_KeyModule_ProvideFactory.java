/*
 * Provides the TermsDialogViewModel key string to Dagger through one lazily created shared factory
 * that delegates to KeyModule.provide().
 */
package dk.evnelia.symero.app.pages.mvp.terms.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null. Here the module returns a literal, so the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(TermsDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TermsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
