package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) {
    operator fun invoke() {
        // Flipping always yields a new value, so every call reaches the reader in measure.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Flags the constraint set as changed for the next measure.
        constraintSet.knownDirty = true
    }
}
