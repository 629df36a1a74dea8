/*
 * Turns the layout scope's current constraints into a snapshot. The first snapshot fills both the
 * start and end states; once both hold a value, each later snapshot is offered to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.searchresults

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ApplyConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {

        val raw = RawConstraintSet(scope.containerObject.clone())

        when {
            // trySend never suspends, and its result is ignored here.
            start.value != null && end.value != null -> channel.trySend(raw)

            else -> {
                start.value = raw
                end.value = raw
            }
        }
    }

}
