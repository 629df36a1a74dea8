/*
 * Captures the scope's constraints as a RawConstraintSet. The first captures fill the start and
 * end states, and later sets are sent to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class CatalogItemConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    public override fun invoke() {
        val newSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            // If either state is null, start gets the new set and end is given the same set, so
            // the two match.
            end.value = start.apply { value = newSet }.value
        } else {
            // trySend never suspends, so a set the channel cannot accept is dropped.
            channel.trySend(newSet)
        }
    }
}
