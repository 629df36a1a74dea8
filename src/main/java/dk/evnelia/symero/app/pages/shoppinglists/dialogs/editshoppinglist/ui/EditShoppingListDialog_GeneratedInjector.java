/*
 * Declares the method through which the dependency graph fills the injected members of an
 * EditShoppingListDialog.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.ui;

public interface EditShoppingListDialog_GeneratedInjector {
  void injectEditShoppingListDialog(EditShoppingListDialog editShoppingListDialog);
}
