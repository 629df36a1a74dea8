/*
 * Forwards a terms URL to the view model's showTermsAndConditionsFragment function.
 */
package dk.evnelia.symero.app.pages

class ShowTermsAndConditionsAction(private val activity: MainActivity) : Function1<String, Unit> {
    override fun invoke(url: String) {
        activity.viewModel.showTermsAndConditionsFragment.invoke(url)
    }
}
