/*
 * Drives a step-by-step profile-creation screen. fetchOnlineUser loads the server's response and
 * keeps its GDPR data. onNextClicked moves the step forward. On the third step, createUser sends
 * the email, the stored GDPR object and the chosen marketing agreements. The email and step fields
 * are Compose state, so the UI can observe changes to them.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.data.models.create_profile.CreateOnlineUserData
import dk.evnelia.symero.data.models.create_profile.CreateOnlineUserResponse
import dk.evnelia.symero.data.models.create_profile.Gdpr
import dk.evnelia.symero.networking.MinetilbudAPIService
import javax.inject.Inject

class CreateProfileViewModel @Inject constructor(
    private val minetilbudAPIService: MinetilbudAPIService,
) : BaseViewModel() {
    var selectedMarketingAgreements: List<String> = mutableStateListOf()

    /**
     * Set only when a fetch succeeds; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createOnlineUserResponse: CreateOnlineUserResponse
    /**
     * Copied from the fetch response and sent back unchanged by createUser; stays null until a
     * fetch succeeds.
     */
    private var gdpr: Gdpr? = null
    var email by mutableStateOf("")
    var step by mutableStateOf<CreateUserStep>(CreateUserStep.First)

    /**
     * Loading is flagged from construction, before the first fetch starts.
     */
    init {
        loadingLiveData.value = true
    }

    fun fetchOnlineUser() {
        loadingLiveData.postValue(true)

        runAsync(
            onFailure = { throwable ->
                step = CreateUserStep.Error
                handleError(throwable)
            },
            onSuccess = { response ->
                createOnlineUserResponse = response
                gdpr = response.gdpr
                loadingLiveData.postValue(false)
            }
        ) {
            minetilbudAPIService.createOnlineUser()
        }
    }

    private fun createUser() {
        runAsync(onFailure = {
            step = CreateUserStep.Error
        }, onSuccess = {
            step = CreateUserStep.Success
        }) {
            val data = CreateOnlineUserData(
                gdpr = gdpr,
                email = email,
                createdBy = "web/createonlineuser",
                selectedMarketingAgreements = selectedMarketingAgreements
            )

            minetilbudAPIService.createUser(data)
        }
    }

    /**
     * Steps advance First, Second, Third; on Third the button submits instead of advancing, Error
     * returns to First, and any other step, such as Success, is ignored.
     */
    fun onNextClicked() {
        when (step) {
            CreateUserStep.First -> {
                step = CreateUserStep.Second
            }

            CreateUserStep.Second -> {
                step = CreateUserStep.Third
            }

            CreateUserStep.Third -> {
                createUser()
            }

            CreateUserStep.Error -> {
                step = CreateUserStep.First
            }

            else -> {}
        }
    }
}
