/*
 * Dagger factory for the key string from
 * ShoppingListEntriesMoreOptionsViewModel_HiltModules.KeyModule. Both get and provide return that
 * string after a non-null check, and create always returns the same single instance.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingListEntriesMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingListEntriesMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ShoppingListEntriesMoreOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds the shared instance lazily on the first create call, and JVM class
   * initialization makes that build happen once.
   */
  private static final class InstanceHolder {
    private static final ShoppingListEntriesMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListEntriesMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
