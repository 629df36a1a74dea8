package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Takes a snapshot of the scope's constraints on each call and either seeds the start and end
 * states or queues it as the next target.
 */
class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // A clone is taken so the snapshot is not the live container object the scope keeps
        // editing.
        val rawConstraintSet = RawConstraintSet(
            scope.containerObject.clone()
        )
        // The first snapshot seeds both states; later snapshots are sent through the channel.
        if (start.value != null && end.value != null) {
            // trySend never suspends. If the channel is full or closed, this snapshot is dropped.
            channel.trySend(rawConstraintSet)
        } else {
            start.value = rawConstraintSet
            // Both states hold the same instance at first.
            end.value = start.value
        }
    }
}
