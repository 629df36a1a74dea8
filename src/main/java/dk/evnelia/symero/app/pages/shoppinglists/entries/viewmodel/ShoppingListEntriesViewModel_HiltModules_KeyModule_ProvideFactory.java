/*
 * Supplies the entries view model's key string from KeyModule and passes it through a non-null
 * check. create always hands back one shared instance, built the first time InstanceHolder is
 * loaded.
 */
package dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingListEntriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingListEntriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at this point if KeyModule.provide() ever yields null, instead of letting null enter
    // the string set.
    return Preconditions.checkNotNullFromProvides(ShoppingListEntriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppingListEntriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListEntriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
