/*
 * Builds EditShoppingListEntryViewModel instances for Dagger. The component calls create once with
 * a ShoppingListRepository provider. Each get call then pulls a repository from that provider and
 * hands it to newInstance, which calls the view model's constructor.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;

import javax.inject.Provider;

public final class EditShoppingListEntryViewModel_Factory implements Factory<EditShoppingListEntryViewModel> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public EditShoppingListEntryViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public EditShoppingListEntryViewModel get() {
    // Every call makes a new view model. Whether the repository is shared between view models
    // depends on the provider's scope, not on this factory.
    return newInstance(shoppingListRepositoryProvider.get());
  }

  public static EditShoppingListEntryViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new EditShoppingListEntryViewModel_Factory(shoppingListRepositoryProvider);
  }

  public static EditShoppingListEntryViewModel newInstance(
      ShoppingListRepository shoppingListRepository) {
    return new EditShoppingListEntryViewModel(shoppingListRepository);
  }
}
