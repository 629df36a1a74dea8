/*
 * Forwards a click to the dialog model's positive callback.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge

internal class PositiveClickAction(private val dialogViewModel: DialogViewModel) : () -> Unit {
    override fun invoke() {
        dialogViewModel.onPositiveClicked.invoke()
    }
}
