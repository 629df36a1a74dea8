/*
 * Builds DeleteShoppingListViewModel instances for Dagger. On every get() call it asks the stored
 * provider for a ShoppingListRepository and hands it to the view model constructor.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;

import javax.inject.Provider;

public final class DeleteShoppingListViewModel_Factory implements Factory<DeleteShoppingListViewModel> {
  /**
   * Keeping the provider defers the repository lookup to each get(), so the provider's own scoping
   * decides whether instances are shared.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public DeleteShoppingListViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public DeleteShoppingListViewModel get() {
    return newInstance(shoppingListRepositoryProvider.get());
  }

  public static DeleteShoppingListViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new DeleteShoppingListViewModel_Factory(shoppingListRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already have a repository.
   */
  public static DeleteShoppingListViewModel newInstance(ShoppingListRepository shoppingListRepository) {
    return new DeleteShoppingListViewModel(shoppingListRepository);
  }
}
