/*
 * Requests focus whether the job completed normally or was cancelled, because the throwable is
 * ignored.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.ui.focus.FocusRequester

internal class EmailFieldRequestFocusOnCompletion(
    private val focusRequester: FocusRequester,
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        focusRequester.requestFocus()
    }
}
