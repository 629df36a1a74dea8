/*
 * Composes the centred no-content title and publishes its constraints. After marking
 * contentTracker and the composition source, it rebuilds the text, then hands a cloned constraint
 * snapshot to start and end or to channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import dk.evnelia.symero.R
import kotlinx.coroutines.channels.Channel

@Suppress("NOTHING_TO_INLINE")
@Composable
internal inline fun NoContentLayoutContent(
        contentTracker: MutableState<Unit>,
        compositionSource: Ref<CompositionSource>,
        scope: ConstraintLayoutScope,
        start: MutableState<RawConstraintSet?>,
        end: MutableState<RawConstraintSet?>,
        channel: Channel<RawConstraintSet>,
) {
    contentTracker.value = Unit
    compositionSource.run {
        // Only an Unknown source is replaced, so a source that is already set is kept.
        if (this.value == CompositionSource.Unknown) {
            this.value = CompositionSource.Content
        }
    }
    scope.reset()
    val (text) = scope.createRefs()
    Text(
            text = stringResource(R.string.pages_customer_tabbar_catalogs_cell_overview_title_none),
            modifier = with(scope) { Modifier.constrainAs(text, NoContentConstrainScope) },
    )
    // The first snapshot seeds both states; later ones are sent for animation
    SideEffect {
        // Cloned so later edits to the scope's container do not alter this snapshot.
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = set
            // Both states then refer to the same set, so start and end match and no transition is
            // pending.
            end.value = start.value
        } else {
            // trySend never suspends; if the channel cannot accept the set, this snapshot is
            // dropped.
            channel.trySend(set)
        }
    }
}
