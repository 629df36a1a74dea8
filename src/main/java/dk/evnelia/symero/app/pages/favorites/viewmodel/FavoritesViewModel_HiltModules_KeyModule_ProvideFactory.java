/*
 * Serves the String from FavoritesViewModel_HiltModules.KeyModule.provide() as a Dagger Factory;
 * get() just calls the static provide().
 */
package dk.evnelia.symero.app.pages.favorites.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(FavoritesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
