/*
 * Provides NavigationStateFLow from CommonModule.Companion through a single shared factory, and a
 * null result throws.
 */
package dk.evnelia.symero.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_Companion_ProvideNavigationStateFLowFactory implements Factory<NavigationStateFLow> {
  @Override
  public NavigationStateFLow get() {
    return provideNavigationStateFLow();
  }

  public static CommonModule_Companion_ProvideNavigationStateFLowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Used by get() and callable directly without a factory.
   */
  public static NavigationStateFLow provideNavigationStateFLow() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideNavigationStateFLow());
  }

  /**
   * Initialized on the first create(), which gives one lazily built instance.
   */
  private static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideNavigationStateFLowFactory INSTANCE = new CommonModule_Companion_ProvideNavigationStateFLowFactory();
  }
}
