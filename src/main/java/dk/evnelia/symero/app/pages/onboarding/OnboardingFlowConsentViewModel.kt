/*
 * Holds the state and actions for the onboarding consent screen. On construction it loads the
 * consent texts into Compose state. The Next action saves the three consent choices, and only
 * after that succeeds does it advance the step manager and record the acceptance. Step movement
 * and suppression go to OnboardingStepManager. Create-user navigation and clickability changes go
 * to the navigation helper from coroutines in viewModelScope.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.PrefsInterface
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow
import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface
import dk.evnelia.symero.commons.models.AuthenticationToken
import dk.evnelia.symero.data.consent.ConsentManager
import dk.evnelia.symero.domain.models.ConsentTexts
import dk.evnelia.symero.domain.repositories.NavigationStateHelper
import dk.evnelia.symero.domain.usecases.AcceptConsentUseCase
import dk.evnelia.symero.domain.usecases.FetchConsentsUseCase
import dk.evnelia.symero.services.tracking.adjust.AdjustTrackingService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OnboardingFlowConsentViewModel @Inject constructor(
    private val acceptConsentUseCase: AcceptConsentUseCase,
    private val fetchConsentsUseCase: FetchConsentsUseCase,
    private val prefsInterface: PrefsInterface,
    private val consentManager: ConsentManager,
    private val navigationStateHelper: NavigationStateHelper,
    authenticationTokenStateFlow: AuthenticationTokenStateFlow,
    featureFlagManager: FeatureFlagManagerInterface
) : BaseViewModel() {
    /**
     * Read-only view of the token stream, used only by isAuthenticated, which reads its replay
     * cache rather than collecting it.
     */
    private val authenticationTokenSharedFlow: SharedFlow<AuthenticationToken?> =
        authenticationTokenStateFlow.authenticationToken.asSharedFlow()

    val onboardingStepManager = OnboardingStepManager()

    /**
     * Each of the three step positions stays at -1 until a caller assigns one, so a screen should
     * treat -1 as not placed.
     */
    var consentStepIndex by mutableIntStateOf(-1)
    var notificationStepIndex by mutableIntStateOf(-1)
    var createUserStepIndex by mutableIntStateOf(-1)

    /**
     * The flag is read once, when the view model is built, so later flag changes are not seen
     * here.
     */
    var isFeatureEnabled = featureFlagManager.isFeatureFlagEnabled(
        FeatureFlag.GdprUpgrade,
        false
    )


    /**
     * Null until loadData succeeds, so the UI must handle a missing value while loading or after a
     * failed fetch.
     */
    var consentTexts: ConsentTexts? by mutableStateOf(null)

    init {
        loadData()
    }

    /**
     * Reads the stored preference on every access. A missing key defaults to false, so the
     * marketing option shows until true has been stored.
     */
    val shouldShowElectronicMarketing: Boolean
        get() = !prefsInterface.getBoolean(
            "electronicMarketConsentKey",
            false
        )

    /**
     * Check if current user is authenticated
     */
    val isAuthenticated: Boolean
        get() = authenticationTokenSharedFlow.replayCache[0] != null

    /**
     * Runs the fetch use case through runAsync and stores the result only in its success callback,
     * so a failure leaves consentTexts null.
     */
    private fun loadData() {
        runAsync(
            onSuccess = {
                consentTexts = it
            }
        ) {
            fetchConsentsUseCase()
        }
    }

    /**
     * The finished flag is written after emit returns, so collectors of consentsUpdated are
     * signalled before the flag is persisted.
     */
    fun consentsUpdated() {
        viewModelScope.launch(Dispatchers.Main) {
            consentManager.consentsUpdated.emit(true)
            prefsInterface.putBoolean(
                "OnBoardingFlowFinishedKey",
                true
            )
        }
    }

    fun onNextClicked(
        staticsAnalysisConsent: Boolean,
        personalMarketConsent: Boolean,
        electronicMarketingConsent: Boolean
    ) {
        // The step manager advances and tracking fires only on success, so if saving the consents
        // fails the user stays on the current step.
        runAsync(
            onSuccess = {
                onboardingStepManager.next()
                AdjustTrackingService.instance.trackConsentOK()
            }
        ) {
            acceptConsentUseCase(
                staticsAnalysisConsent = staticsAnalysisConsent,
                personalMarketConsent = personalMarketConsent,
                electronicMarketingConsent = electronicMarketingConsent
            )
        }
    }

    fun onCreateClicked() {
        // Asks for create-user navigation instead of changing steps.
        viewModelScope.launch {
            navigationStateHelper.emitNavigationTarget(
                NavigationTarget.CreateUser
            )
        }
    }

    fun toggleNavigation(clickable: Boolean) {
        // Runs on the main dispatcher, so the navigation helper always sees clickability changes
        // on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            navigationStateHelper.toggleNavigation(clickable)

        }
    }

    fun nextStep() {
        onboardingStepManager.next()

    }

    fun suppressStep(stepName: String) {
        onboardingStepManager.suppressStep(stepName)

    }

    fun isCurrentStep(stepName: String): Boolean {
        return onboardingStepManager.isCurrentStep(stepName)
    }

}
