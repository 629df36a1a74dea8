/*
 * Each call takes a RawConstraintSet snapshot of the layout scope's constraints. While start or
 * end is still null, the snapshot seeds both states; once both are set, later snapshots go to the
 * channel through trySend, which does not suspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSender(private val scope: ConstraintLayoutScope,
                          private val start: MutableState<RawConstraintSet?>,
                          private val end: MutableState<RawConstraintSet?>,
                          private val channel: Channel<RawConstraintSet>): Function0<Unit> {
    override fun invoke() {
        scope.apply {
            val constraintSet = RawConstraintSet(containerObject.clone())
            // Make sure channel only receive end constraints after start constraints is emitted
            if (start.value != null && end.value != null) channel.trySend(constraintSet)
            else {
                // Both states get the same snapshot, so the next call sends to the channel.
                start.value = constraintSet
                end.value = start.value
            }
        }
    }
}
