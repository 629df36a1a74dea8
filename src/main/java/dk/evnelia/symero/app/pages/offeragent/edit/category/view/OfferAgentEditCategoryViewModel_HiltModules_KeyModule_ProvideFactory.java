/*
 * Hands KeyModule's class-name string to Dagger as a Factory. get and the static provide both
 * return that string after Preconditions.checkNotNullFromProvides rejects a null result.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.category.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferAgentEditCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferAgentEditCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfferAgentEditCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one shared instance is enough; it is built only when create
   * first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final OfferAgentEditCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferAgentEditCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
