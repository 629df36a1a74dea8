package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.ui.focus.FocusManager

internal class NextButtonClickHandler(
    private val focusManager: FocusManager,
    private val viewModel: CreateProfileViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // Both the email and the checkbox must be valid before anything happens.
        val invalidForm = invalidEmail.value ||
                checkboxNotChecked.value

        if (invalidForm.not()) {
            // Runs only for a valid form: focus is cleared, then the view model is notified.
            focusManager.clearFocus()
            showAcceptValidationMessage.value = checkboxNotChecked.value
            when(showAcceptValidationMessage.value) {
                true -> Unit
                false -> viewModel.onNextClicked()
            }
        }
    }
}
