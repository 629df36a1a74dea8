/*
 * Supplies KeyModule's key string through one shared factory instance.
 */
package dk.evnelia.symero.app.pages.mvp.advert.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvertDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom means INSTANCE is created when InstanceHolder is first used, and every call
    // returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; here provide returns a constant
    // string.
    return Preconditions.checkNotNullFromProvides(AdvertDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdvertDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvertDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
