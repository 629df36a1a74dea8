/*
 * Captures the current state of a constraint layout scope as a raw constraint set and routes it:
 * the first capture seeds both the start and end states, and each later capture is offered to the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class SearchResultOfferAgentsOfferSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot initializes both states; later ones are sent to the channel
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot accept the set right now, the call
            // fails and this snapshot is lost.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // Both states now hold the same instance. If only one of them was null, both are still
            // overwritten.
            end.value = start.value
        }
    }
}
