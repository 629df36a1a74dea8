/*
 * Handles a click on the next button of the marketing step. It collects the ids of the checked
 * categories and, when the button is enabled, stores them on the view model and advances.
 */
package dk.evnelia.symero.app.pages.create_profile

internal class MarketingAgreementsNextClick(
    val texts: CreateUserFlowSecondStepTexts,
    val viewModel: CreateProfileViewModel
) : Function0<Unit> {
    override fun invoke() {
        // The explicit == true treats a null isChecked as unchecked.
        val checked: List<String> = texts.categories.filter { it.isChecked == true }.map { it.itemID }
        val receiveNonCategorizedMarketingAgreementMailings = checked.isEmpty()
        // When isNextButtonEnabled is false or null, the click does nothing.
        if (texts.isNextButtonEnabled == true) {
            viewModel.selectedMarketingAgreements =
                if (receiveNonCategorizedMarketingAgreementMailings) listOf("00000000-0000-0000-0000-000000000000") else checked
            viewModel.onNextClicked()
        }
    }
}
