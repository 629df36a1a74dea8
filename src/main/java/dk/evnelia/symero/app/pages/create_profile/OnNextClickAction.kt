/*
 * Adapts the view model's onNextClicked into a no-argument function usable as a click callback.
 */
package dk.evnelia.symero.app.pages.create_profile

internal class OnNextClickAction constructor(private val viewModel: CreateProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onNextClicked()
    }
}
