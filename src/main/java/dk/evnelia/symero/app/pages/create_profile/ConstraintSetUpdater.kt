@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Updates the constraint set.
 * The first call stores the set as both start and end; later calls send it to the channel.
 * @param scope the constraint layout scope
 * @param start the start constraint set
 * @param end the end constraint set
 * @param channel the channel to update the constraint set
 */
internal fun ConstraintSetUpdater(
    scope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>
): () -> Unit {
    return {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())

        // A new set goes to the channel only when both states are already filled; otherwise it
        // seeds them.
        if (start.value != null && end.value != null) {
            // The trySend result is ignored, so a set the channel refuses is dropped.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // Start and end hold the same set at first.
            end.value = start.value
        }
    }
}
