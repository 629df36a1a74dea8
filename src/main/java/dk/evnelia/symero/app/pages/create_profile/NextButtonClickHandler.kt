package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.ui.focus.FocusManager

internal class NextButtonClickHandler(
    private val focusManager: FocusManager,
    private val viewModel: CreateProfileViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // The email must be valid before anything happens; the checkbox is checked below.
        val invalidForm = invalidEmail.value

        if (invalidForm.not()) {
            // Runs only for a valid email: focus is cleared, then the acceptance message shows
            // while the checkbox is unchecked, else the view model is notified.
            focusManager.clearFocus()
            showAcceptValidationMessage.value = checkboxNotChecked.value
            when(showAcceptValidationMessage.value) {
                true -> Unit
                false -> viewModel.onNextClicked()
            }
        }
    }
}
