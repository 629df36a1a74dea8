/*
 * Supplies the teaser view model's key string as a Factory<String> by delegating to
 * KeyModule.provide. The holder class creates one shared instance on first use of create.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingListsTeaserDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingListsTeaserDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so only a non-null key enters the set.
    return Preconditions.checkNotNullFromProvides(ShoppingListsTeaserDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppingListsTeaserDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListsTeaserDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
