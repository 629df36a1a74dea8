/*
 * Called from a LaunchedEffect keyed on Unit, so the handler is registered once per entry into
 * composition.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

// Requests focus once the effect's job completes
internal fun CoroutineScope.emailFieldFocusEffect(focusRequester: FocusRequester) {
    coroutineContext.job.invokeOnCompletion(EmailFieldRequestFocusOnCompletion(focusRequester))
}
