/*
 * Declares the hook Hilt's component uses to inject fields into a
 * ShoppingListEntriesMoreOptionsDialog.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.ui;

public interface ShoppingListEntriesMoreOptionsDialog_GeneratedInjector {
  void injectShoppingListEntriesMoreOptionsDialog(
      ShoppingListEntriesMoreOptionsDialog shoppingListEntriesMoreOptionsDialog);
}
