/*
 * Holds the on/off state of two push notification switches, news and offer agent, for the screen
 * to observe. Each switch starts from its local preference value, with true as the default. When a
 * user is logged in, values fetched from the server then overwrite both switches. Changing a
 * switch writes the preference, updates the LiveData and, for logged-in users, sends only the
 * changed key to the server. Enable and dismiss taps reach the screen through one-shot action
 * streams.
 */
package dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.api.models.UserSetting
import dk.evnelia.symero.data.repositories.usersettings.UserSettingsRepository
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationSettingsViewModel @Inject constructor(
  private val userRepository: UserRepository,
  private val userSettingsRepository: UserSettingsRepository,
  private val preferenceManager: PreferenceManager
) : BaseViewModel() {

  private val _isNewNotificationsEnabled: MutableLiveData<Boolean> = MutableLiveData()
  private val _isOfferAgentNotificationsEnabled: MutableLiveData<Boolean> = MutableLiveData()

  val dismissListener: ActionLiveData<Boolean> = ActionLiveData()
  val enabledListener: ActionLiveData<Boolean> = ActionLiveData()

  init {
    _isNewNotificationsEnabled.value =
        preferenceManager
            .getBoolean(preferenceManager.NOTIFICATION_ALLOW_NEWS, true)
    _isOfferAgentNotificationsEnabled.value =
        preferenceManager
            .getBoolean(preferenceManager.NOTIFICATION_ALLOW_OFFER_AGENT, true)

    // Guests keep only the local preference values, because the server fetch is skipped.
    if (isLoggedIn()) {
      runAsync(onSuccess = { userSettings ->
        userSettings.forEach { state ->
          if (state is UserSetting.AllowMarketing) {
            _isNewNotificationsEnabled.value = state.value
          } else if (state is UserSetting.AllowOfferAgent) {
            _isOfferAgentNotificationsEnabled.value = state.value
          }
        }
      }, runnable = {
        userSettingsRepository.getUserSettings()
      })
    }
  }

  fun isNewsNotificationsEnabled(): LiveData<Boolean> {
    return _isNewNotificationsEnabled
  }

  fun isOfferAgentNotificationsEnabled(): LiveData<Boolean> {
    return _isOfferAgentNotificationsEnabled
  }

  fun isLoggedIn(): Boolean {
    return userRepository.isLoggedIn
  }

  fun onNewsSwitchClicked(checked: Boolean) {
    preferenceManager.putBoolean(preferenceManager.NOTIFICATION_ALLOW_NEWS, checked)
    _isNewNotificationsEnabled.value = checked

    updateUserSettings("push.AllowMarketing", checked)

    viewModelScope.launch(Dispatchers.IO) {
      LocalyticsService.getInstance()
          .doesNotWantMarketingPush(!checked)
    }
  }

  fun onOfferAgentSwitchClicked(checked: Boolean) {
    preferenceManager.putBoolean(preferenceManager.NOTIFICATION_ALLOW_OFFER_AGENT, checked)
    _isOfferAgentNotificationsEnabled.value = checked
    updateUserSettings("push.AllowOfferAgent", checked)
  }

  private fun updateUserSettings(key: String, value: Boolean) {
    if (isLoggedIn()) {
      // Only the one changed setting is sent, wrapped in a one-element list.
      val pushSettings: ArrayList<UserSetting> = ArrayList()
      pushSettings.add(UserSetting.BooleanValue(key, value))

      runAsync(runnable = {
        userSettingsRepository.updateUserSettings(pushSettings)
      })
    }
  }

  fun onEnableClicked() {
    // Offer agent notifications are switched on before the action is sent, so the preference and
    // LiveData already hold true when the screen reacts.
    onOfferAgentSwitchClicked(true)
    enabledListener.sendAction(true)
  }

  fun onDismissClicked() {
    dismissListener.sendAction(true)
  }
}
