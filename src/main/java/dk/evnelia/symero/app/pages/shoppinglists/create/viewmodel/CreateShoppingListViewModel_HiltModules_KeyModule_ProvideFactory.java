/*
 * Exposes the create view model's key string through one shared factory. Both get() and provide()
 * delegate to KeyModule.provide().
 */
package dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateShoppingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateShoppingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module would raise a NullPointerException here, but the returned literal is
    // never null.
    return Preconditions.checkNotNullFromProvides(CreateShoppingListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateShoppingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateShoppingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
