/*
 * Supplies the view model's key string through one shared factory. Both get() and provide()
 * delegate to KeyModule.provide().
 */
package dk.evnelia.symero.app.pages.searchresults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance on first access, so every call returns the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws a NullPointerException if the module returns null, which the constant literal
    // never does.
    return Preconditions.checkNotNullFromProvides(MainSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
