/*
 * Creates InvitedToShoppingListViewModel objects for Dagger. The view model receives both a
 * ShoppingListRepository and a ShoppingListDatabase. create wraps the two providers in a factory,
 * and each get resolves both providers and passes the results to newInstance, which calls the
 * constructor.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase;
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;

import javax.inject.Provider;

public final class InvitedToShoppingListViewModel_Factory implements Factory<InvitedToShoppingListViewModel> {
  /**
   * Providers are stored instead of instances so that both dependencies are looked up on each get
   * call.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ShoppingListDatabase> shoppingListDatabaseProvider;

  public InvitedToShoppingListViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListDatabase> shoppingListDatabaseProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.shoppingListDatabaseProvider = shoppingListDatabaseProvider;
  }

  @Override
  public InvitedToShoppingListViewModel get() {
    // Repository first, then database, matching the constructor's parameter order. Swapping the
    // two would not compile, because their types differ.
    return newInstance(shoppingListRepositoryProvider.get(), shoppingListDatabaseProvider.get());
  }

  public static InvitedToShoppingListViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListDatabase> shoppingListDatabaseProvider) {
    return new InvitedToShoppingListViewModel_Factory(shoppingListRepositoryProvider, shoppingListDatabaseProvider);
  }

  /**
   * Because this method is static, callers can build the view model from ready instances without
   * going through any provider.
   */
  public static InvitedToShoppingListViewModel newInstance(
      ShoppingListRepository shoppingListRepository, ShoppingListDatabase shoppingListDatabase) {
    return new InvitedToShoppingListViewModel(shoppingListRepository, shoppingListDatabase);
  }
}
