/*
 * Snapshots the layout scope's container as a RawConstraintSet, either seeding the start and end
 * states or sending the snapshot on the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCaptureAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a set, each new snapshot is offered with trySend, which does not
        // suspend.
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        }
        else {
            start.value = set
            // Start and end share the first snapshot, so they begin equal and every later call
            // takes the channel branch.
            end.value = start.value
        }
    }

}
