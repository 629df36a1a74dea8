/*
 * Passes each changed email text straight into the view model's email property.
 */
package dk.evnelia.symero.app.pages.create_profile

internal class SetEmailOnChange(
    private val viewModel: CreateProfileViewModel,
) : Function1<String, Unit> {
    override fun invoke(email: String) {
        viewModel.email = email
    }

}
