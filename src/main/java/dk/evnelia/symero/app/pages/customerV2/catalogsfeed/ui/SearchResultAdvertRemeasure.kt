/*
 * A callback that forces a constraint layout to solve again: it flips a Boolean state that a
 * measure policy can read and marks the inline constraint set as changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class SearchResultAdvertRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Toggling the state forces the layout to measure again
        remeasureRequesterState.value = !remeasureRequesterState.value
        // This makes the set count as changed on the next measure pass.
        constraintSet.knownDirty = true
    }
}
