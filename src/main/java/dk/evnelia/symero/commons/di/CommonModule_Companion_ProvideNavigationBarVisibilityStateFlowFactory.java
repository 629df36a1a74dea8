/*
 * Supplies NavigationBarVisibilityStateFlow by delegating to CommonModule.Companion, and a null
 * return fails fast instead of reaching the injected class.
 */
package dk.evnelia.symero.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The class has no fields, so every create() returns the same holder instance.
 */
public final class CommonModule_Companion_ProvideNavigationBarVisibilityStateFlowFactory implements Factory<NavigationBarVisibilityStateFlow> {
  @Override
  public NavigationBarVisibilityStateFlow get() {
    return provideNavigationBarVisibilityStateFlow();
  }

  public static CommonModule_Companion_ProvideNavigationBarVisibilityStateFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again; any sharing of the flow object is up to CommonModule.
   */
  public static NavigationBarVisibilityStateFlow provideNavigationBarVisibilityStateFlow() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideNavigationBarVisibilityStateFlow());
  }

  private static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideNavigationBarVisibilityStateFlowFactory INSTANCE = new CommonModule_Companion_ProvideNavigationBarVisibilityStateFlowFactory();
  }
}
