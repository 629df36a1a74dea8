/*
 * Drives a terms-and-conditions nudge dialog. On creation it reads a feature flag, then collects
 * the authentication token flow and, for each non-null token, fetches a popup dictionary through
 * runAsync; the dictionary and that token become Compose state only in the onSuccess callback. The
 * hosting screen must assign the three callback properties, because each button handler calls one
 * of them and then dismiss.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow
import dk.evnelia.symero.commons.di.GdprDialogVisibleStateFLow
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface
import dk.evnelia.symero.commons.models.AuthenticationToken
import dk.evnelia.symero.data.api.GDPRService
import dk.evnelia.symero.data.models.gdrp_nudge.NudgeTermsAndConditionSkipCountData
import dk.evnelia.symero.data.models.gdrp_nudge.UpgradeGdrpOnlineAppPopUpBoxResult
import javax.inject.Inject
import kotlinx.coroutines.launch

class GdprNudgeFragmentViewmodel @Inject constructor(
    private val gdprService: GDPRService,
    @ApplicationContext var context: Context,
    private val authenticationTokenStateFlow: AuthenticationTokenStateFlow,
    featureFlagManager: FeatureFlagManagerInterface,
    val gdprDialogVisibleStateFLow: GdprDialogVisibleStateFLow
) : BaseViewModel() {

    /**
     * These no-op defaults mean a button press only does its own work until the host replaces the
     * callbacks.
     */
    var showTermsAndConditionsFragment: (String) -> Unit = {  }
    var logOut: () -> Unit = {  }
    var dismiss: () -> Unit = {  }

    var authenticationToken by mutableStateOf<AuthenticationToken?>(null)
    var termsAndConditionsDictionary by mutableStateOf<UpgradeGdrpOnlineAppPopUpBoxResult?>(null)
    var isFeatureEnabled by mutableStateOf<Boolean>(false)

    init {
        isFeatureEnabled = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.GdprUpgrade, false)
        viewModelScope.launch {
            // The collection runs within viewModelScope, so every new non-null token starts
            // another fetch, while null tokens are skipped.
            authenticationTokenStateFlow.authenticationToken.collect {
                it?.let{token ->
                    fetchDictionary(token)
                }
            }
        }
    }

    private fun fetchDictionary(token: AuthenticationToken) {
        runAsync(onSuccess = {
            termsAndConditionsDictionary = it
            authenticationToken = token
        }, runnable = {
            // Nothing to show when the user already accepted the latest terms or no terms url is set
            if(token.isLatestGdpr || (token.gdprurl?.length ?: 0) <= 0){
                // Throwing ends the runnable before the service call, so no dictionary is
                // requested when the terms are accepted or the url is null or empty.
                throw Exception("Noget gik galt")
            }
            gdprService.getUpdateGdprOnlineAppPopupBoxDictionary()
        })
    }

    fun onSkipButtonPressed(){
        // If no token has been stored yet, the skip count is posted with an empty user id.
        runAsync(runnable = {
            val userId = authenticationToken?.userId ?: ""
            val data = NudgeTermsAndConditionSkipCountData()
            gdprService.postIncreaseTermsAndConditionSkipCount(userId, data)
        })
        dismiss()
    }

    fun onOkButtonPressed(){
        // An empty url is passed when no token has been stored.
        val url = authenticationToken?.gdprurl ?: ""
        showTermsAndConditionsFragment(url)
        dismiss()
    }

    fun onLogoutButtonPressed(){
        logOut()
        dismiss()
    }
}
