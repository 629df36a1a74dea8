/*
 * Exposes the CustomerV2ViewModel key from KeyModule.provide() as a Dagger Factory of String;
 * Preconditions.checkNotNullFromProvides rejects a null return.
 */
package dk.evnelia.symero.app.pages.customerV2.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerV2ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Single stateless instance, built on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CustomerV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
