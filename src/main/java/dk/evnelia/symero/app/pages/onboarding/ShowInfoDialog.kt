/*
 * Sets the shared infoDialogVisible flag to true whenever it is invoked.
 */
package dk.evnelia.symero.app.pages.onboarding

object ShowInfoDialog : () -> Unit {
    override fun invoke() {
        infoDialogVisible.value = true
    }
}
