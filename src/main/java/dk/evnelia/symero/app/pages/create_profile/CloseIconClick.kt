/*
 * Close-icon tap handler that sets the shared clickedCategory to null, the same as
 * CategoryDialogDismiss.
 */
package dk.evnelia.symero.app.pages.create_profile

internal object CloseIconClick : () -> Unit {
    override fun invoke() {
        clickedCategory = null
    }
}
