/*
 * Holds the form state for the reset request. The layout edits email and reads emailError.
 * requestNewPassword validates the address, logs the event, then hands the repository call to
 * runAsync with onSuccess as its completion callback.
 */
package dk.evnelia.symero.app.pages.mvp.profile.forgotpassword

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import javax.inject.Inject

class ForgotPasswordFragmentViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    val emailError: MutableState<Boolean> = mutableStateOf(false)
    val email: MutableState<String> = mutableStateOf("")
    var onSuccess: () -> Unit = {}

    fun requestNewPassword() {
        emailError.value = !Patterns.EMAIL_ADDRESS.matcher(email.value).matches()
        if (!emailError.value) {
            CloudServiceHelperV2.getInstance().logForgotPassword()
            runAsync(
                onSuccess = { onSuccess() },
                runnable = { userRepository.requestNewPassword(email.value) }
            )
        } else {
            emailError.value = true
        }
    }

}
