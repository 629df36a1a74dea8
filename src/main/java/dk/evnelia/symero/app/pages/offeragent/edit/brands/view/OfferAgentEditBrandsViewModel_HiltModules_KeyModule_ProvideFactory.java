/*
 * Provides the OfferAgentEditBrandsViewModel key string as a Dagger Factory. provide() reads
 * KeyModule.provide() and passes it through checkNotNullFromProvides, which throws on null, and
 * get() just delegates.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.brands.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferAgentEditBrandsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferAgentEditBrandsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance from the holder class serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfferAgentEditBrandsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OfferAgentEditBrandsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferAgentEditBrandsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
