/*
 * Composes the text label with constraints from SeeCatalogButtonConstraints, then snapshots the
 * scope's constraints after each applied composition. Until both the start and end states hold a
 * set, the snapshot seeds both with the same instance. After that, each snapshot is offered to the
 * channel without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.Composable

private class SeeCatalogButtonLayoutContent(
	private val contentTracker: androidx.compose.runtime.MutableState<kotlin.Unit>,
	private val compositionSource: androidx.compose.ui.node.Ref<androidx.constraintlayout.compose.CompositionSource>,
	private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
	private val startSet: androidx.compose.runtime.MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
	private val endSet: androidx.compose.runtime.MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
	private val channel: kotlinx.coroutines.channels.Channel<androidx.constraintlayout.compose.RawConstraintSet>,
	private val text: String
) {
	@Composable
	operator fun invoke() {
		contentTracker.value = Unit
		if (compositionSource.value == androidx.constraintlayout.compose.CompositionSource.Unknown) {
			// Only an Unknown source is overwritten, so a source that is already recorded is kept.
			compositionSource.value = androidx.constraintlayout.compose.CompositionSource.Content
		}
		// The scope is reset before refs are created so that this pass does not build on the refs
		// from the previous one.
		scope.reset()
		val (seeCatalog) = scope.createRefs()
		androidx.compose.material.Text(modifier = scope.run { androidx.compose.ui.Modifier.constrainAs(seeCatalog, dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.SeeCatalogButtonConstraints) }, text = text, style = buttonTextStyle)
		androidx.compose.runtime.SideEffect {
			// Cloned so that later edits of the scope leave the snapshot intact.
			val currentSet = androidx.constraintlayout.compose.RawConstraintSet(scope.containerObject.clone())
			// The first run seeds both states, later runs hand the new set to the channel
			if (startSet.value != null && endSet.value != null) {
				channel.trySend(currentSet)
			} else {
				startSet.value = currentSet
				endSet.value = startSet.value
			}
		}
	}
}
