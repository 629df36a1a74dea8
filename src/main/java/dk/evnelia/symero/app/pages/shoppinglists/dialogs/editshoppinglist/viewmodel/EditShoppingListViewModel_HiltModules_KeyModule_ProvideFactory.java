/*
 * Exposes the edit view model's key string to Dagger as a Factory by delegating to
 * KeyModule.provide and rejecting a null result.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditShoppingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out one shared instance, created lazily by the holder class on first use; the factory
   * holds no fields, so it can be reused.
   */
  public static EditShoppingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditShoppingListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditShoppingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditShoppingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
