/*
 * Supplies StoreDetailsViewModel's key string through one lazily created, shared factory instance.
 */
package dk.evnelia.symero.app.pages.mvp.customer.store.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, so INSTANCE is built once and every call returns
    // it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide yields null, which the constant return here never does.
    return Preconditions.checkNotNullFromProvides(StoreDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
