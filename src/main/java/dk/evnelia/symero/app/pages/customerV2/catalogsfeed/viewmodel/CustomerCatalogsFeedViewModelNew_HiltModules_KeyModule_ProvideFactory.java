/*
 * Provides the CustomerCatalogsFeedViewModelNew key string as a Dagger Factory. It delegates to
 * KeyModule.provide and throws through Preconditions.checkNotNullFromProvides if that returns
 * null.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerCatalogsFeedViewModelNew_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerCatalogsFeedViewModelNew_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerCatalogsFeedViewModelNew_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomerCatalogsFeedViewModelNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerCatalogsFeedViewModelNew_HiltModules_KeyModule_ProvideFactory();
  }
}
