/*
 * Exposes the EditOfferAgentViewModel key as a Dagger Factory of String. Both get() and provide()
 * return KeyModule.provide(), after checkNotNullFromProvides rejects a null value.
 */
package dk.evnelia.symero.app.pages.offeragent.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditOfferAgentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditOfferAgentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single stateless instance held in a lazily loaded nested class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditOfferAgentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditOfferAgentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditOfferAgentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
