/*
 * Provides the overview view model's key string by delegating to KeyModule.provide() under a
 * non-null check. create returns the same single factory instance on every call. That instance is
 * built lazily when InstanceHolder is first loaded.
 */
package dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingListsOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingListsOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ShoppingListsOverviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppingListsOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListsOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
