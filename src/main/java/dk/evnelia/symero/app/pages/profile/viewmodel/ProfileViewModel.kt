/*
 * Backs the profile screen by exposing login state, email and update availability as LiveData, and
 * by turning user clicks into one-off ProfileEvent actions on actionEvents. initialize must run
 * first. It registers a callback on the repository's loggedIn observable, so that every login
 * change reloads the data through updateData on the main dispatcher. It also computes the update
 * flag from connectivity and a stored preference. onCleared unregisters that callback. Logout runs
 * the use case through runAsync and emits ShowUserLoggedOut only from its success path.
 */
package dk.evnelia.symero.app.pages.profile.viewmodel

import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface
import dk.evnelia.symero.data.app.AppInfo
import dk.evnelia.symero.domain.usecases.auth.LogOutUseCase
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.network.ConnectivityService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val featureFlagService: FeatureFlagService,
    val preferenceManager: PreferenceManager,
    private val connectivityService: ConnectivityService,
    private val logOutUseCase: LogOutUseCase,
    val featureFlagManager: FeatureFlagManagerInterface,
    val appInfo: AppInfo,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val actionEvents = ActionLiveData<ProfileEvent>()
    private var isNotificationSettingsEnabled = false

    val isLoggedIn = MutableLiveData<Boolean>()
    val email = MutableLiveData<String>()

    private val _isUpdateAvailable = MutableLiveData<Boolean>()
    val isUpdateAvailable: LiveData<Boolean>
        get() = _isUpdateAvailable

    // Refresh the shown data whenever the login state changes
    private val loggedInCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Sender and propertyId are ignored, so any change triggers a full reload. It runs on
            // Main because LiveData.value may only be set on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                updateData()
            }
        }
    }

    fun initialize() {
        // Removing before adding means repeated initialize calls leave one registration rather
        // than several, each of which would reload the data.
        userRepository.loggedIn.removeOnPropertyChangedCallback(loggedInCallback)
        userRepository.loggedIn.addOnPropertyChangedCallback(loggedInCallback)
        // This is true only when the device is online and the stored flag is set. A missing
        // preference reads as false, so offline use or an unset flag shows no update.
        _isUpdateAvailable.value =
            connectivityService.isConnected && preferenceManager.getBoolean(preferenceManager.IS_APP_UPDATE_AVAILABLE, false)
    }

    fun updateData() {
        isNotificationSettingsEnabled =
            featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_NOTIFICATION_MENU_ENABLED)
        isLoggedIn.value = userRepository.isLoggedIn
        // A null profile or a null email gives an empty string, never null.
        email.value = userRepository.profile.get()?.email.orEmpty()
    }

    fun myBenefitsClicked() {
        if (userRepository.isLoggedIn) {
            actionEvents.sendAction(ProfileEvent.ShowMyBenefitsEvent)
        } else {
            actionEvents.sendAction(ProfileEvent.ShowLoginEvent)
        }
    }

    fun editProfileClicked() {
        val profile = userRepository.profile.get()
        // With no profile loaded, no event is sent at all.
        if (profile != null) {
            // The myPage null check guards the !! below. If either condition fails, including when
            // myPage is null, the in-app editor is shown instead.
            if (profile.isNejTakPlus() && profile.myPage != null) {
                actionEvents.sendAction(ProfileEvent.ShowWebsiteEvent(profile.myPage!!))
            } else {
                actionEvents.sendAction(ProfileEvent.ShowEditProfile)
            }
        }
    }

    fun onLogoutClicked() {
        runAsync(onSuccess = {
            actionEvents.sendAction(ProfileEvent.ShowUserLoggedOut)
        }) { logOutUseCase() }
    }

    fun setAppUpdated() {
        // Only the rejected flag is cleared. IS_APP_UPDATE_AVAILABLE and _isUpdateAvailable keep
        // their values until initialize runs again.
        preferenceManager.putBoolean(preferenceManager.IS_APP_UPDATE_REJECTED, false)
    }

    override fun onCleared() {
        // This drops the repository's reference to the callback, and through it to this ViewModel,
        // so no reloads happen after clearing.
        userRepository.loggedIn.removeOnPropertyChangedCallback(loggedInCallback)
        super.onCleared()
    }
}
