/*
 * Exposes KeyModule.provide() as a Dagger Factory of the view model's key string. create() returns
 * one shared instance held in a nested holder class that is initialised on first use, and
 * provide() passes the string through Preconditions, which rejects a null result.
 */
package dk.evnelia.symero.app.pages.advert.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvertDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdvertDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdvertDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvertDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
