package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.runtime.MutableState

/**
 * Handles changing the checked state of checkbox 1
 */
internal class CheckboxChangeHandler(
    private val checkbox1State: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Writing the state triggers recomposition, so the checkbox redraws with the new value.
        checkbox1State.value = checked
    }
}
