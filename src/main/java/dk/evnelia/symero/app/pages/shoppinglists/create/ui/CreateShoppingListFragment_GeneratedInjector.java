/*
 * Declares the injection hook that fills a CreateShoppingListFragment's dependencies.
 */
package dk.evnelia.symero.app.pages.shoppinglists.create.ui;

public interface CreateShoppingListFragment_GeneratedInjector {
  void injectCreateShoppingListFragment(CreateShoppingListFragment createShoppingListFragment);
}
