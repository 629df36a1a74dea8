/*
 * Stores the inverse of the checked flag and hides the acceptance message on every toggle.
 */
package dk.evnelia.symero.app.pages.create_profile

internal class UpdateCheckboxState : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        checkboxNotChecked.value = checked.not()

        showAcceptValidationMessage.value = false
    }

}
