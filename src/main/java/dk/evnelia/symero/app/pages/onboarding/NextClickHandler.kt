package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.runtime.MutableState

/**
 * Handles clicking the "Accept" button, passing on the state of all three checkboxes
 */
internal class NextClickHandler(
    private val onNextClicked: (Boolean, Boolean, Boolean) -> Unit,
    private val checkbox1State: MutableState<Boolean>,
    private val checkbox2State: MutableState<Boolean>,
    private val checkbox3State: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Values are read at click time, so the callback gets the current states, in checkbox 1,
        // 2, 3 order.
        onNextClicked(checkbox1State.value, checkbox2State.value, checkbox3State.value)
    }
}
