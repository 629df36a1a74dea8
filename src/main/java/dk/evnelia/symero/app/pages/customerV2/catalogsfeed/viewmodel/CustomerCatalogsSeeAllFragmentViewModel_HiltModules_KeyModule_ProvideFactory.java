/*
 * Dagger Factory that wraps KeyModule.provide(): both get() and the static provide() return the
 * see-all view model's class-name key, and Preconditions.checkNotNullFromProvides throws if the
 * @Provides method returns null.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerCatalogsSeeAllFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerCatalogsSeeAllFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerCatalogsSeeAllFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared instance, which is created lazily on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CustomerCatalogsSeeAllFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerCatalogsSeeAllFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
