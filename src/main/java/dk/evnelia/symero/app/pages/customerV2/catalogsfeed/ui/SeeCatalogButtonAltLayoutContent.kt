/*
 * Composes one text label centred in a ConstraintLayout and, once each composition is applied,
 * snapshots the resulting constraints. The first snapshot seeds both the start and end states, and
 * later ones are offered to the channel. The constraints are rebuilt from a reset scope on every
 * pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.Composable

private class SeeCatalogButtonAltLayoutContent(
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
			compositionSource.value = androidx.constraintlayout.compose.CompositionSource.Content
		}
		// Clears the refs and constraints left by the previous pass.
		scope.reset()
		val (seeCatalogButton) = scope.createRefs()
		androidx.compose.material.Text(modifier = scope.run {
			// Linked to all four parent edges, the label is centred: in a 200-wide parent, an
			// 80-wide label starts at (200 - 80) / 2 = 60.
			androidx.compose.ui.Modifier.constrainAs(seeCatalogButton) {
				top.linkTo(parent.top)
				start.linkTo(parent.start)
				end.linkTo(parent.end)
				bottom.linkTo(parent.bottom)
			}
		}, text = text, style = buttonTextStyle)
		androidx.compose.runtime.SideEffect {
			// This is a clone, so later resets of the scope leave the snapshot unchanged.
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
