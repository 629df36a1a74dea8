/*
 * Callback that asks the view model to renew the authentication token.
 */
package dk.evnelia.symero.app.pages

class RenewAuthenticationTokenAction(private val activity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        activity.viewModel.renewAuthenticationToken()
    }
}
