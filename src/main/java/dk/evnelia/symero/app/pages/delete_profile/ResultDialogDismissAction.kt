/*
 * Returns a new lambda that forwards each invocation to onDismissClicked.
 */
package dk.evnelia.symero.app.pages.delete_profile

internal fun ResultDialogDismissAction(
    onDismissClicked: () -> Unit
): () -> Unit = { onDismissClicked() }
