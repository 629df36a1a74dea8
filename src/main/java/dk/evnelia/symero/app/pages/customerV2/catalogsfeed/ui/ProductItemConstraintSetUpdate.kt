/*
 * Takes a snapshot of a ConstraintLayoutScope's container as a RawConstraintSet and routes it. The
 * first snapshot fills both states, and later snapshots go into the channel. The file-level
 * suppression permits the use of containerObject, which is not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

@Suppress("FunctionNaming")
internal class ProductItemConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {


    override operator fun invoke() {
        val constraint = RawConstraintSet(
            scope.containerObject.clone()
        )
        // The first set initialises both states; later sets are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = constraint
            // end is set to the same instance as start, so both states begin with one shared set.
            end.value = start.value
        } else {
            // trySend does not suspend, and its result is ignored, so a set is dropped if the
            // channel is full or closed.
            channel.trySend(constraint)

        }
    }
}
