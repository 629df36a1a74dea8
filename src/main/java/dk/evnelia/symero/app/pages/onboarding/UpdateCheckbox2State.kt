/*
 * Checkbox change callback that writes each new checked value into checkbox2State, so the
 * composables reading that state recompose.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.runtime.MutableState

class UpdateCheckbox2State(
    private val checkbox2State: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        checkbox2State.value = checked
    }
}
