/*
 * Forwards a click to the dialog model's negative callback.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge

internal class NegativeClickAction(private val dialogViewModel: DialogViewModel) : () -> Unit {
    override fun invoke() {
        dialogViewModel.onNegativeClicked.invoke()
    }
}
