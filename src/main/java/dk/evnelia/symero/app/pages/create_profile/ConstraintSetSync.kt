/*
 * Runs after each composition of the dialog content. It wraps the scope's constraint container in
 * a RawConstraintSet and seeds the start and end states when either is still empty. Otherwise it
 * sends the set through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSync(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are sent to the channel
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            // Both states end up holding the same set, so once both are seeded every later call
            // takes the channel branch.
            end.value = start.value
        } else {
            // trySend never suspends; if the channel cannot take the set, the set is dropped and
            // the ignored result is the only sign of it.
            channel.trySend(rawConstraintSet)
        }
    }
}
