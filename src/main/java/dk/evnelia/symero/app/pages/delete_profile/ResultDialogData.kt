/*
 * Bundles a title, text and button label, compared by value as a data class.
 */
package dk.evnelia.symero.app.pages.delete_profile

data class ResultDialogData(
    val title: String,
    val text: String,
    val buttonText: String,
)
