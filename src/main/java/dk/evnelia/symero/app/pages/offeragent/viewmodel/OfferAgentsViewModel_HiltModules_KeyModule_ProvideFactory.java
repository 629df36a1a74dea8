/*
 * Wraps OfferAgentsViewModel's KeyModule.provide as a Dagger Factory<String>. get() and the static
 * provide() both return the null-checked class-name key. create() always returns one shared
 * instance.
 */
package dk.evnelia.symero.app.pages.offeragent.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferAgentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferAgentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(OfferAgentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call, when the holder class is initialised.
     */
    private static final OfferAgentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferAgentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
