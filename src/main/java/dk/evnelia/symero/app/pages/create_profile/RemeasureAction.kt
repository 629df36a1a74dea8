/*
 * Provides a callback that forces a constraint layout to measure again by toggling a shared
 * Boolean state that the measure policy reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureAction(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Flipping the state forces the layout to measure again
        remeasureRequesterState.value = !remeasureRequesterState.value
        // This also flags the constraint set as knownDirty, so the measure pass started by the
        // flip sees it as dirty.
        constraintSet.knownDirty = true
    }
}
