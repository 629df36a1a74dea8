/*
 * Supplies, as a Dagger Factory of String, the value returned by the feed view model's
 * KeyModule.provide(), and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerCatalogsFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerCatalogsFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerCatalogsFeedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder idiom: the one stateless instance is built when create() is first called, and
   * every caller of create() gets that same instance.
   */
  private static final class InstanceHolder {
    private static final CustomerCatalogsFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerCatalogsFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
