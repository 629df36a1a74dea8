/*
 * Exposes the LastPageViewModel key string as a Dagger Factory by delegating to KeyModule.provide.
 * Preconditions.checkNotNullFromProvides rejects a null result. The factory keeps no state, so
 * create returns one shared instance each time.
 */
package dk.evnelia.symero.app.pages.reader.last_page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LastPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LastPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes the holder class on first access from create, which builds INSTANCE
   * exactly once and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LastPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
