/*
 * Serves the LocationSettingsViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide, with one shared field-free instance.
 */
package dk.evnelia.symero.app.pages.mvp.profile.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands back the same INSTANCE from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null, keeping null out of the string set.
    return Preconditions.checkNotNullFromProvides(LocationSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on the first read from create().
   */
  private static final class InstanceHolder {
    private static final LocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
