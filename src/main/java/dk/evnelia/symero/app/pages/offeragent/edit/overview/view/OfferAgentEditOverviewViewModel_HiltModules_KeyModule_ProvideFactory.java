/*
 * Dagger factory that supplies the view model's class name string from KeyModule.provide, and
 * rejects a null result through checkNotNullFromProvides.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.overview.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferAgentEditOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferAgentEditOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfferAgentEditOverviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes a nested class only on first use, so the single shared instance is created
   * when create is first called. The factory holds no state, so one instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final OfferAgentEditOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferAgentEditOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
