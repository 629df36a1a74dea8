/*
 * Snapshots the layout container's constraints on each invocation; the first snapshot seeds both
 * start and end states, and later ones are handed to the channel's consumer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class CreateUserFlowErrorStepUIConstraintLayoutAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val cloner = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot accept, this snapshot is dropped.
            channel.trySend(cloner)
        } else {
            start.value = cloner
            // End shares start's instance, so both states begin identical.
            end.value = start.value
        }
    }
}
