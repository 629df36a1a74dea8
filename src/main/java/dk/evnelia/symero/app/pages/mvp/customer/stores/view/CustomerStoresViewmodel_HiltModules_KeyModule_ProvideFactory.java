/*
 * Supplies CustomerStoresViewmodel's key string through one lazily created, shared factory
 * instance.
 */
package dk.evnelia.symero.app.pages.mvp.customer.stores.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerStoresViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerStoresViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built once, when InstanceHolder is first accessed, and every call returns that
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null; provide returns a constant here, so the check always passes.
    return Preconditions.checkNotNullFromProvides(CustomerStoresViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomerStoresViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerStoresViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
