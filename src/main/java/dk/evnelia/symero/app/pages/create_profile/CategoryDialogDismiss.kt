/*
 * Dismiss callback that sets the shared clickedCategory to null, the same as CloseIconClick.
 */
package dk.evnelia.symero.app.pages.create_profile

internal object CategoryDialogDismiss : () -> Unit {
    override fun invoke() {
        clickedCategory = null
    }
}
