@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Toggles the remeasure request and marks the inline constraint set as dirty.
 */
private fun CreateUserFlowSuccessStepRemeasure(
    remeasureRequesterState: MutableState<Boolean>,
    constraintSet: ConstraintSetForInlineDsl
): () -> Unit {
    return {
        // Flipping the flag gives the state a new value on every call, so its readers see a
        // change.
        remeasureRequesterState.value = remeasureRequesterState.value.let { given ->
            !given
        }
        // Marks the constraint set as changed for the next measure.
        constraintSet.knownDirty = true
    }
}
