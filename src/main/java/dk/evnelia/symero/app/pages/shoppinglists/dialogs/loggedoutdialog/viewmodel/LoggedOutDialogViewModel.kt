/*
 * Backs a dialog where a logged-out user either logs in again or skips login. The layout binds to
 * the observable fields, and the fragment fills email and description through the setters before
 * the user acts. logInClicked sends the credentials to UserRepository; skipLoginClicked logs out
 * and clears favorites, read catalogs and offer agents. The result reaches the fragment only
 * through the two ActionLiveData events.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository

import javax.inject.Inject

class LoggedOutDialogViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val favoritesRepository: FavoritesRepository,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    private val offerAgentRepository: OfferAgentRepository
) : BaseViewModel() {

    //Defaults
    val loginAgainText = ObservableField("")
    /**
     * Starts as an empty string, and setEmail replaces it; logInClicked only rejects null, so an
     * empty email still goes to logIn.
     */
    val email = ObservableField("")
    val description = ObservableField("")
    val enteredPassword = ObservableField("")

    //When logging in
    val loggingInProgress = ObservableField(false)
    val showError = ObservableField(false)

    //Communication with fragment
    val loggedInListener = ActionLiveData<Boolean>()
    val loginSkipListener = ActionLiveData<Boolean>()

    /**
     * Any edit to the password hides the error, so a failed attempt's message clears as soon as
     * the user starts retyping.
     */
    init {
        enteredPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showError.set(false)
            }
        })
    }

    /**
     * Submitting from the keyboard runs the same path as the login button.
     */
    val inputFieldSubmitListener = object : MTTextInputEditText.TextSubmitListener {
        override fun onSubmitInputText(text: String?) {
            logInClicked()
        }
    }

    fun logInClicked() {
        val em = email.get()
        val password = enteredPassword.get()
        // A null email or a null or empty password shows the error at once and never calls the
        // repository.
        if (em == null || password.isNullOrEmpty()) {
            showError.set(true)
            loggingInProgress.set(false)
        } else {
            loggingInProgress.set(true)
            // On failure the progress flag is reset so the form can be used again; on success it
            // stays true and the fragment is told through loggedInListener.
            runAsync(
                onFailure = {
                    showError.set(true)
                    loggingInProgress.set(false)
                },
                onSuccess = {
                    loggedInListener.sendAction(true)
                }) {
                userRepository.logIn(em, password)
            }
        }
    }

    fun skipLoginClicked() {
        // The four clears run in order inside one block, and loginSkipListener is sent only
        // through the onSuccess callback.
        runAsync(onSuccess = {
            loginSkipListener.sendAction(true)
        }) {
            userRepository.logOut()
            favoritesRepository.clearFavorites()
            readAdvertCatalogsRepository.clearReadAdvertCatalogs()
            offerAgentRepository.clearOfferAgents()
        }
    }

    fun setEmail(email: String) {
        this.email.set(email)
    }

    fun setDescription(description: String) {
        this.description.set(description)
    }
}
