/*
 * Supplies the members view model's key string as a Factory<String> by delegating to
 * KeyModule.provide. The holder class creates the single shared instance lazily, on the first
 * create call.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewShoppingListMembersDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Takes no arguments because the key needs no dependencies, so the one holder instance can serve
   * every caller.
   */
  public static ViewShoppingListMembersDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewShoppingListMembersDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewShoppingListMembersDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewShoppingListMembersDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
