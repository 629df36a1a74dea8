/*
 * Builds EditShoppingListViewModel instances for Dagger. Each get() pulls a ShoppingListRepository
 * from the stored provider and passes it to the view model constructor.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;

import javax.inject.Provider;

public final class EditShoppingListViewModel_Factory implements Factory<EditShoppingListViewModel> {
  /**
   * The provider is kept instead of a repository, so the repository is fetched at each get() under
   * the provider's own scoping.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public EditShoppingListViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public EditShoppingListViewModel get() {
    return newInstance(shoppingListRepositoryProvider.get());
  }

  public static EditShoppingListViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new EditShoppingListViewModel_Factory(shoppingListRepositoryProvider);
  }

  /**
   * Static path that bypasses the provider, for callers that already hold a repository.
   */
  public static EditShoppingListViewModel newInstance(ShoppingListRepository shoppingListRepository) {
    return new EditShoppingListViewModel(shoppingListRepository);
  }
}
