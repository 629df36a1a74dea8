/*
 * Declares the single method that fills a ShoppingListEntriesFragment's injected dependencies.
 */
package dk.evnelia.symero.app.pages.shoppinglists.entries.ui;

public interface ShoppingListEntriesFragment_GeneratedInjector {
  void injectShoppingListEntriesFragment(ShoppingListEntriesFragment fragment);
}
