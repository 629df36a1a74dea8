/*
 * Checks the three password fields against local rules and keeps one Compose state flag per rule
 * for the layout to read. Only when every flag is false does it ask the repository to change the
 * password through runAsync. A successful call is reported as a one-shot event.
 */
package dk.evnelia.symero.app.pages.mvp.profile.changepassword.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.UserRepository
import javax.inject.Inject

class ChangePasswordFragmentViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    sealed class Event {
        data object PasswordsUpdated : Event()
    }

    val eventLiveData = ActionLiveData<Event>()

    val currentPasswordError = mutableStateOf(false)
    val newPasswordError = mutableStateOf(false)
    val newPasswordLengthError = mutableStateOf(false)
    val repeatPasswordError = mutableStateOf(false)

    companion object {
        private const val PASSWORD_NUMBER_OF_CHARS_REQUIRED = 5
    }

    fun submitPasswords(currentPassword: String, newPassword: String, repeatPassword: String) {
        // For example, "abcd" has length 4, which is less than 5, so the flag is set; "abcde"
        // passes.
        currentPasswordError.value = currentPassword.length < PASSWORD_NUMBER_OF_CHARS_REQUIRED
        newPasswordLengthError.value = newPassword.length < PASSWORD_NUMBER_OF_CHARS_REQUIRED
        // Uses exact, case-sensitive string equality, and the check is made whatever the lengths
        // are.
        repeatPasswordError.value = newPassword != repeatPassword
        if (
            !currentPasswordError.value &&
            !newPasswordError.value &&
            !newPasswordLengthError.value &&
            !repeatPasswordError.value
        ) {
            // If any flag is true, nothing is submitted and only the flags change.
            runAsync(
                onSuccess = {
                    eventLiveData.sendAction(Event.PasswordsUpdated)
                }
            ) {
                userRepository.changePassword(currentPassword, newPassword)
            }
        }
    }
}
