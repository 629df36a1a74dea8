/*
 * Bundles a dialog's body text, two button titles and click handlers, which default to doing
 * nothing.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge

data class DialogViewModel(
    val body: String,
    val positiveButtonTitle: String,
    val negativeButtonTitle: String,
    val onPositiveClicked: () -> Unit = { },
    val onNegativeClicked: () -> Unit = { }
)
