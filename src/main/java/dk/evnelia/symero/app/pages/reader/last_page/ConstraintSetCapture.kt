/*
 * Side-effect callback that snapshots the layout scope's constraint container into a
 * RawConstraintSet. The first snapshot fills both the start and end states with the same value;
 * every later snapshot is sent on the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.reader.last_page

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val latestContainer: ConstraintLayoutScope,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val capturedConstraintSetBroadcastChannel: Channel<RawConstraintSet>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val raw = RawConstraintSet(latestContainer.containerObject.clone())
        // Both states are filled together, so if either is null, nothing has been captured yet.
        if (startState.value == null || endState.value == null) {
            startState.value = raw
            endState.value = startState.value
        } else {
            // trySend does not suspend; if the channel cannot take the value, this snapshot is
            // dropped.
            capturedConstraintSetBroadcastChannel.trySend(raw)
        }
    }
}
