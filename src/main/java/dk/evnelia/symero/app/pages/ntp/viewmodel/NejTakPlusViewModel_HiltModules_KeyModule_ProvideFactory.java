/*
 * Supplies NejTakPlusViewModel's key string as a Dagger Factory. It delegates to
 * KeyModule.provide() and rejects a null result through checkNotNullFromProvides.
 */
package dk.evnelia.symero.app.pages.ntp.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NejTakPlusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NejTakPlusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is created when InstanceHolder is first loaded, since the factory holds
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NejTakPlusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NejTakPlusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NejTakPlusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
