/*
 * Snapshots the scope's constraint container as a raw constraint set whenever it is invoked, as
 * the side effect in the filter layout does after each composition; where the snapshot goes
 * depends on whether both states are already set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.searchresults.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())

        // The first snapshot seeds both states; later snapshots are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = newConstraintSet
            end.value = start.value
        } else {
            // trySend never suspends, and its result is ignored here, so a snapshot the channel
            // cannot accept is dropped.
            channel.trySend(newConstraintSet)
        }
    }
}
