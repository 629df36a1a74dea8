/*
 * Validates log-in input, then runs the log-in and the three repository syncs in the background.
 * Progress goes out through the inherited loadingLiveData, and outcomes go out as one-shot Event
 * actions on eventsLiveData. The view calls doLogin, which trims and checks the input and only
 * then calls login, because login does no checking of its own.
 */
package dk.evnelia.symero.app.pages.mvp.profile.login

import android.util.Patterns

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository

import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    private val offerAgentRepository: OfferAgentRepository,
    private val userRepository: UserRepository,
) : BaseViewModel() {

    val eventsLiveData: ActionLiveData<Event> = ActionLiveData()

    fun login(
        email: String,
        password: String
    ) {
        loadingLiveData.postValue(true)
        // LoginSuccess is sent only after log-in and all three syncs return without throwing.
        // A failed log-in or sync sends PasswordError.
        runAsync(
            onFailure = {
                loadingLiveData.postValue(false)
                onLoginFailed()
            },
            runnable = {
                userRepository.logIn(email.trim(), password)
                favoritesRepository.syncFavorites(true)
                readAdvertCatalogsRepository.syncReadAdvertCatalogs(true)
                offerAgentRepository.syncOfferAgents(true)
                onLoginSuccess()
            }
        )
    }

    fun doLogin(
        email: String,
        password: String
    ) {
        val trimEmail = email.trim()

        // The checks run in order and stop at the first failure, so an invalid email together with
        // an empty password sends only EmailError.
        when {
            isEmailValid(trimEmail).not() -> eventsLiveData.sendAction(Event.EmailError)
            isPasswordValid(password).not() -> eventsLiveData.sendAction(Event.PasswordError)
            else -> {
                loadingLiveData.postValue(false)
                login(trimEmail, password)
            }
        }
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }

    private fun isPasswordValid(password: String): Boolean {
        // A password needs at least two characters: "x" (length 1) sends PasswordError, while "xy"
        // passes.
        return password.length > 1
    }

    private fun onLoginFailed() {
        eventsLiveData.sendAction(Event.PasswordError)
    }

    private fun onLoginSuccess() {
        eventsLiveData.sendAction(Event.LoginSuccess)
    }

    /**
     * The events are data objects, so each has a single instance and can be matched exhaustively
     * in a when expression.
     */
    sealed class Event {
        data object EmailError : Event()
        data object PasswordError : Event()
        data object LoginSuccess : Event()
    }
}
