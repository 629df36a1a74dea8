/*
 * Writes the same nextButtonEnabled state as the layout callback, so the latest write wins.
 */
package dk.evnelia.symero.app.pages.create_profile

internal class SetNextButtonEnabledOnTerms : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        nextButtonEnabled.value = enabled
    }

}
