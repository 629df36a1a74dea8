/*
 * Declares the single method through which a ShoppingListsTeaserDialog instance has its
 * dependencies injected.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.ui;

public interface ShoppingListsTeaserDialog_GeneratedInjector {
  void injectShoppingListsTeaserDialog(ShoppingListsTeaserDialog shoppingListsTeaserDialog);
}
