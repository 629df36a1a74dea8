/*
 * Turns a ConstraintLayout scope's current constraints into a callback. Each call clones
 * scope.containerObject into a RawConstraintSet. While start or end is still null, the clone seeds
 * both of them; after that it is pushed to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSnapshotAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        val constraintSetToSend = RawConstraintSet(this.scope.containerObject.clone())

        if (start.value == null || end.value == null) {
            start.value = constraintSetToSend
            end.value = start.value
        } else {
            // trySend never suspends, so when the channel cannot take the element, this snapshot
            // is not delivered.
            channel.trySend(element = constraintSetToSend)
        }

    }

}
