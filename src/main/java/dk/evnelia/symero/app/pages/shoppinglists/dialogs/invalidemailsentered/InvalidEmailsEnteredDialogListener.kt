/*
 * Callback for the invalid-emails dialog's confirm; the default implementation does nothing.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.invalidemailsentered

interface InvalidEmailsEnteredDialogListener {
    fun onConfirmInvalidEmailDialog() {}
}
