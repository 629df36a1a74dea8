/*
 * Each call snapshots the layout scope's current container into a RawConstraintSet. The first
 * snapshot seeds both shared start and end states. Later snapshots go to the channel for a
 * consumer to read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.gdpr_nudge

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    // The first snapshot becomes both start and end; later snapshots are sent to the channel.
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // Snapshots go to the channel only once both states are set. Until then, each call keeps
        // overwriting the seed.
        if (start.value != null && end.value != null) {
            // trySend never suspends, so this non-suspending invoke can call it directly.
            channel.trySend(set)
        } else {
            start.value = set
            // End gets the very same set object as start.
            end.value = start.value
        }
    }
}
