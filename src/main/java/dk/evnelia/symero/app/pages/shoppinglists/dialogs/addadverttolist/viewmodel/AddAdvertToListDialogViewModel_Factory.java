/*
 * Builds AddAdvertToListDialogViewModel instances for Dagger. On every get() call it takes a
 * ShoppingListRepository from the stored provider and passes it to the view model constructor.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;

import javax.inject.Provider;

public final class AddAdvertToListDialogViewModel_Factory implements Factory<AddAdvertToListDialogViewModel> {
  /**
   * A provider is held rather than a repository, so the repository is resolved at each get() under
   * whatever scope that provider applies.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public AddAdvertToListDialogViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public AddAdvertToListDialogViewModel get() {
    return newInstance(shoppingListRepositoryProvider.get());
  }

  public static AddAdvertToListDialogViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new AddAdvertToListDialogViewModel_Factory(shoppingListRepositoryProvider);
  }

  /**
   * Static path that bypasses the provider, for callers that already hold a repository.
   */
  public static AddAdvertToListDialogViewModel newInstance(
      ShoppingListRepository shoppingListRepository) {
    return new AddAdvertToListDialogViewModel(shoppingListRepository);
  }
}
