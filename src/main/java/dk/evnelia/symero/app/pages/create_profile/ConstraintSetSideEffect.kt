@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * Custom implementation of the typical lambda that clones the current constraint set of the
 * layout. If both start and end are already set, the new set is sent to the channel, otherwise
 * it becomes both the start and the end value.
 *  @property scope Constraint layout scope of layout before change
 *  @property start Current constraint set context of the start of transition before change
 *  @property end Current constraint set context of the end of transition before change
 *  @property channel Channel to send new constraint set to
 */
internal class ConstraintSetSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        // A clone is taken rather than the container object itself, so the scope and the set built
        // from it hold separate objects.
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // On the first run, start or end is still null. Later runs leave both alone and only queue
        // the new set.
        if (start.value != null && end.value != null) {
            // trySend never suspends. If the channel can't accept the set right now, it is not
            // delivered.
            channel.trySend(newConstraintSet)
        } else {
            start.value = newConstraintSet
            // Both hold the same instance, so the initial state starts and ends at the first
            // layout.
            end.value = start.value
        }
    }
}
