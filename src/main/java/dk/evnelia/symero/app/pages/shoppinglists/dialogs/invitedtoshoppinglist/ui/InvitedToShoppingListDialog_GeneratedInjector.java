/*
 * Declares the hook Hilt uses to inject fields into an InvitedToShoppingListDialog.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.ui;

public interface InvitedToShoppingListDialog_GeneratedInjector {
  void injectInvitedToShoppingListDialog(InvitedToShoppingListDialog invitedToShoppingListDialog);
}
