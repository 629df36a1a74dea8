/*
 * A post-composition callback that captures the scope's current constraint set and puts it either
 * into the start and end states or onto the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class SectionHeaderConstraintSync(val scope: ConstraintLayoutScope, val startState: MutableState<RawConstraintSet?>, val endState: MutableState<RawConstraintSet?>, val chan: Channel<RawConstraintSet>): () -> Unit {

    override fun invoke() {
        // Snapshot a copy of the current constraints; on first run it becomes both start and end state.
        val wideConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a set, each later snapshot goes through trySend, and a failed send
        // is ignored.
        if (startState.value != null && endState.value != null) {
            chan.trySend(wideConstraintSet)
        } else {
            startState.value = wideConstraintSet
            endState.value = startState.value
        }
    }

}
