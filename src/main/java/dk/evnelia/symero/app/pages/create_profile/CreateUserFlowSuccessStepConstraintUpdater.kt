/*
 * Each call copies the layout scope's current container into a new RawConstraintSet. While either
 * state is still null, both states are seeded with that one set; once both hold a value, later
 * sets go to the channel instead. The file suppresses visibility checks because it reads
 * `containerObject`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class CreateUserFlowSuccessStepConstraintUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val rawConstraints =
            with(scope) { RawConstraintSet(containerObject.clone()) }
        // Both states end up pointing at the same instance, so start and end match until a newer
        // set arrives through the channel.
        if (start.value == null || end.value == null) {
            start.value = rawConstraints
            end.value = start.value
        } else {
            // `trySend` never suspends; if the channel cannot take the set, the result is dropped
            // unchecked.
            channel.trySend(rawConstraints)
        }
    }
}
