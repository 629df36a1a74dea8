/*
 * Declares the hook Hilt uses to inject fields into an EditShoppingListEntryDialog.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.ui;

public interface EditShoppingListEntryDialog_GeneratedInjector {
  void injectEditShoppingListEntryDialog(EditShoppingListEntryDialog editShoppingListEntryDialog);
}
