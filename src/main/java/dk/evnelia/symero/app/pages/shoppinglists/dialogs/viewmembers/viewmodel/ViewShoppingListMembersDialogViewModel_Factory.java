/*
 * Builds ViewShoppingListMembersDialogViewModel instances from a ShoppingListRepository provider.
 * The constructor or create stores the provider unresolved. Each get call resolves it and passes
 * the repository to newInstance, which calls the view model constructor directly.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;

import javax.inject.Provider;

public final class ViewShoppingListMembersDialogViewModel_Factory implements Factory<ViewShoppingListMembersDialogViewModel> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public ViewShoppingListMembersDialogViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public ViewShoppingListMembersDialogViewModel get() {
    // A new view model is built on every call, so repeated gets never return the same instance.
    return newInstance(shoppingListRepositoryProvider.get());
  }

  public static ViewShoppingListMembersDialogViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new ViewShoppingListMembersDialogViewModel_Factory(shoppingListRepositoryProvider);
  }

  public static ViewShoppingListMembersDialogViewModel newInstance(
      ShoppingListRepository shoppingListRepository) {
    return new ViewShoppingListMembersDialogViewModel(shoppingListRepository);
  }
}
