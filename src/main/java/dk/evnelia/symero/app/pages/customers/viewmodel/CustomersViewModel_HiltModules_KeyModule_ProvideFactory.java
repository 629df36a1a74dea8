/*
 * Gives Dagger the String returned by CustomersViewModel_HiltModules.KeyModule.provide(); create()
 * hands every caller the same factory, and get() forwards to the static provide().
 */
package dk.evnelia.symero.app.pages.customers.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module throws a NullPointerException in checkNotNullFromProvides.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
