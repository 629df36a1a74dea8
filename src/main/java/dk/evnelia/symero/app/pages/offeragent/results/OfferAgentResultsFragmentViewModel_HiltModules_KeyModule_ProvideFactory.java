/*
 * Exposes the results view model's KeyModule.provide as a Dagger Factory<String>. Both get() and
 * the static provide() return the class-name key after a null check. create() always returns one
 * shared instance.
 */
package dk.evnelia.symero.app.pages.offeragent.results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferAgentResultsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferAgentResultsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(OfferAgentResultsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating the shared factory until create() first reads INSTANCE. JVM class
   * initialisation runs that creation once.
   */
  private static final class InstanceHolder {
    private static final OfferAgentResultsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferAgentResultsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
