@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class UpdateEmailFieldConstraints(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {

    override fun invoke() {
        //snapshot of the scope's current constraints
        val scopeSet = RawConstraintSet(scope.containerObject.clone())

        when {
            // If either end is missing, both are reset to this snapshot.
            start.value == null || end.value == null -> {
                //first run: the set becomes both start and end
                start.value = scopeSet
                // Both states then hold the same instance.
                end.value = start.value
            }
            else -> {
                //later runs: the set is sent to the channel
                channel.trySend(scopeSet)
            }
        }
    }
}
