/*
 * Supplies the members view model's key string from KeyModule, guarded by a non-null check. create
 * always returns one shared instance. That instance is created the first time InstanceHolder is
 * loaded.
 */
package dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewShoppingListMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewShoppingListMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so the string set never receives a null key.
    return Preconditions.checkNotNullFromProvides(ViewShoppingListMembersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewShoppingListMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewShoppingListMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
