/*
 * Snapshots the scope's current constraints as a RawConstraintSet built from a clone of its
 * container object. While either start or end is null, the snapshot fills both with the same set;
 * after that, each snapshot goes to the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) {
    operator fun invoke() {
        val next = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = next
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot take the value right now, this
            // snapshot is not delivered.
            channel.trySend(next)
        }
    }
}
