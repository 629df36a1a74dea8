/*
 * Declares the method through which the dependency graph fills the injected members of a
 * DeleteShoppingListDialog.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.ui;

public interface DeleteShoppingListDialog_GeneratedInjector {
  void injectDeleteShoppingListDialog(DeleteShoppingListDialog deleteShoppingListDialog);
}
