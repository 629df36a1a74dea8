/*
 * Content body of a ConstraintLayout for the see-catalog button. It lays out one white text label
 * constrained to the parent. After each composition it captures the resulting constraint set: the
 * first set fills the start and end states, and later sets go to the channel. The file-level
 * suppression lets it call members the constraintlayout library keeps internal, such as reset,
 * containerObject and RawConstraintSet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

import kotlinx.coroutines.channels.Channel

@Composable
internal fun SeeCatalogConstraintLayout(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    constraintLayoutScope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>,
    text: String,
) {
    contentTracker.value = Unit
    val currentSource = compositionSource.value
    // Only an Unknown source is replaced, so a source already set elsewhere is kept.
    if (currentSource == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clearing the scope before createRefs rebuilds references and constraints from scratch on
    // each pass, so they do not pile up.
    constraintLayoutScope.reset()

    val label = text
    val refs = constraintLayoutScope.createRefs()
    // Only the first created reference is used, for the single Text below.
    val reference = refs.component1()

    val layoutId = constraintLayoutScope.run {
        Modifier.constrainAs(reference, SeeCatalogButtonConstraints)
    }
    Text(
        text = label,
        fontFamily = MontserratFontFamily,
        color = Color.White,
        modifier = layoutId,
    )

    // The first pass seeds both constraint states; later passes hand the new set to the channel.
    SideEffect(effect = {
        val constraintSet =
            RawConstraintSet(constraintLayoutScope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            // end gets the same instance as start, so both states begin equal.
            end.value = start.value
        } else {
            // trySend returns at once without suspending, since a SideEffect cannot suspend; its
            // result is not checked.
            channel.trySend(constraintSet)
        }
    })
}
