/*
 * Wraps the AdvertCatalogReaderViewModel key string in a Dagger Factory. Each get delegates to
 * KeyModule.provide, and checkNotNullFromProvides throws if that call ever yields null. There is
 * no per-instance state, so create always returns one shared factory.
 */
package dk.evnelia.symero.app.pages.reader.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertCatalogReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvertCatalogReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdvertCatalogReaderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AdvertCatalogReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvertCatalogReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
