/*
 * Hands out CustomersFragmentVisibilityStateFLow from CommonModule.Companion through a shared,
 * stateless factory, and rejects a null result.
 */
package dk.evnelia.symero.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_Companion_ProvideCustomersFragmentVisibilityStateFLowFactory implements Factory<CustomersFragmentVisibilityStateFLow> {
  /**
   * Each get() calls the module again; whether the same object comes back is decided by
   * CommonModule, not here.
   */
  @Override
  public CustomersFragmentVisibilityStateFLow get() {
    return provideCustomersFragmentVisibilityStateFLow();
  }

  public static CommonModule_Companion_ProvideCustomersFragmentVisibilityStateFLowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomersFragmentVisibilityStateFLow provideCustomersFragmentVisibilityStateFLow(
      ) {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideCustomersFragmentVisibilityStateFLow());
  }

  /**
   * Loaded only when create() first runs, so the single instance is built on demand.
   */
  private static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideCustomersFragmentVisibilityStateFLowFactory INSTANCE = new CommonModule_Companion_ProvideCustomersFragmentVisibilityStateFLowFactory();
  }
}
