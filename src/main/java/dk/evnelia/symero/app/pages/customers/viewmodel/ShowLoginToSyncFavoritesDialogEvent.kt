/*
 * Event that carries whether to show the login dialog and an optional cancel callback.
 */
package dk.evnelia.symero.app.pages.customers.viewmodel

data class ShowLoginToSyncFavoritesDialogEvent (
    val doShow: Boolean,
    val runOnCancelled: (() -> Unit)? = null
)
