package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState

/**
 * Custom implementation of the typical lambda that sends a boolean state to another lambda
 * into a class implementing invoke operator. [checkedState] will contain whether the accept
 * terms checkbox is checked, similarly [onCheckedChange] will be the provided lambda when
 * constructing the instance
 */
internal class AcceptTermsCheckboxChangeHandler(
    private val checkedState: MutableState<Boolean>,
    private val onCheckedChange: (Boolean) -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // The state is updated before the callback runs, so the callback already sees checkedState
        // holding the new value.
        checkedState.value = checked
        onCheckedChange.invoke(checked)
    }
}
