/*
 * Sets the shared infoDialog2Visible flag to true and never resets it.
 */
package dk.evnelia.symero.app.pages.onboarding

private object ShowInfoDialog2 : () -> Unit {
    override fun invoke() {
        infoDialog2Visible.value = true
    }
}
