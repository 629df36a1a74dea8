/*
 * Wraps a callback as a no-argument function that forwards each call.
 */
package dk.evnelia.symero.app.pages.create_profile

internal class OnFinishClickedAction(
    val onFinishClicked: () -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        onFinishClicked()
    }
}
