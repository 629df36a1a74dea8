/*
 * Holds the confirm and decline callbacks, both with empty defaults so implementers override only
 * what they need.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.confirmaddmemberstolist

interface ConfirmDialogAddMembersToListListener {

    fun onAddMembersConfirmed() {}

    fun onAddMembersDeclined() {}
}
