/*
 * Captures the scope's current constraints as a RawConstraintSet, then seeds the start and end
 * states or hands it to a channel; the suppression lets it reach otherwise hidden library members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
): () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            // trySend never suspends; a set the channel can't accept is simply dropped.
            channel.trySend(set)
        }
    }
}
