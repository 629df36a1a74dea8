/*
 * Dagger factory for the key string supplied by
 * EditShoppingListEntryViewModel_HiltModules.KeyModule. Both get and provide return that string
 * after a non-null check, and create returns one shared instance.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditShoppingListEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditShoppingListEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(EditShoppingListEntryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create first reads it. JVM class
   * initialization makes that first build run only once.
   */
  private static final class InstanceHolder {
    private static final EditShoppingListEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditShoppingListEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
