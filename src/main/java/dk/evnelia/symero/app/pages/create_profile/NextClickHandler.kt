/*
 * A click callback that calls onNextClicked on the view model only while texts.isNextButtonEnabled
 * is true, a flag that CheckboxContent sets.
 */
package dk.evnelia.symero.app.pages.create_profile

class NextClickHandler(private val texts: CreateUserFlowThirdStepTexts,
                       private val viewModel: CreateProfileViewModel): Function0<Unit> {
    override fun invoke() {
        if (texts.isNextButtonEnabled) {
            viewModel.onNextClicked()
        }
    }
}
