/*
 * Dagger factory for the key string from InvitedToShoppingListViewModel_HiltModules.KeyModule.
 * Both get and provide return that string after a non-null check, and create hands out one shared
 * instance.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitedToShoppingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvitedToShoppingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of the key.
    return Preconditions.checkNotNullFromProvides(InvitedToShoppingListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create first touches it, and JVM
   * class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final InvitedToShoppingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitedToShoppingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
