/*
 * After composition, copies the scope's constraint container into a raw constraint set. The first
 * capture fills both start and end. Once both hold values, each later capture is offered to the
 * channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.delete_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val newSet = scope.containerObject.clone()
        val rawSet = RawConstraintSet(newSet)

        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel cannot accept the set, that set is dropped.
            channel.trySend(rawSet)
        } else {
            start.value = rawSet
            end.value = start.value
        }
    }
}
