/*
 * Checks an email and password, then runs LogInUseCase in the background through runAsync,
 * switching observable loader and error-message flags for a data-bound view. Callbacks from the
 * caller handle the email-error and success paths.
 */
package dk.evnelia.symero.app.pages.mvp.profile.login

import android.util.Patterns

import androidx.databinding.ObservableField

import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel

import javax.inject.Inject

class LoginFragmentViewModel @Inject constructor(
    private val logInUseCase: LogInUseCase
) : BaseViewModel() {
    val isLoaderVisible: ObservableField<Boolean> = ObservableField(false)
    val isErrorMessageVisible: ObservableField<Boolean> = ObservableField(false)
    var emailError = false
    var passwordError = false
    var password = ""
    var email = ""

    fun login(
        email: String,
        password: String,
        onEmailError: () -> Unit,
        onLoginSuccess: () -> Unit
    ) {
        emailError = Patterns.EMAIL_ADDRESS.matcher(email).matches().not()
        passwordError = password.isEmpty()
        isLoaderVisible.set(false)

        if (emailError || passwordError) return
        isLoaderVisible.set(true)
        runAsync(
            {
                isLoaderVisible.set(false)
                isErrorMessageVisible.set(true)
                if (emailError) onEmailError()
            },
            {
                isLoaderVisible.set(false)
                onLoginSuccess()
            },
            {
                logInUseCase(email, password)
            }
        )
    }
}
