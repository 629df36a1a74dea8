/*
 * Builds the onboarding flow as a Compose view and shows whichever step the view model's step
 * manager reports as current. The first time a view is created, it registers three steps: consent,
 * notification permission and create user. Each step decides once whether it is available, and the
 * manager then advances to the first step. When the manager runs out of steps, its onOver callback
 * records consents and pops the fragment through MainActivity. The permissionRequestStarted flag
 * links requestNotificationPermission, the permission result callback and onResume, so that
 * returning from the system dialog is handled differently.
 */
package dk.evnelia.symero.app.pages.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.feature_debug_menu.DebugMenu
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.views.dialogs.ErrorDialog
import dk.evnelia.symero.commons.ComposeFragment
import dk.evnelia.symero.commons.IsComposeFragment
import dk.evnelia.symero.commons.OnBackPressedListener
import dk.evnelia.symero.commons.featureflag.VirtualFeatureFlag
import dk.evnelia.symero.util.PermissionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Back presses are consumed here, so the flow can only be left through the step manager's onOver
 * callback.
 */
@AndroidEntryPoint
class OnboardingFlowFragment @Inject constructor(
    private val permissionManager: PermissionManager,
) : Hilt_OnboardingFlowFragment(), ComposeFragment, OnBackPressedListener, IsComposeFragment {

    companion object {
        /**
         * These names are the keys that suppressStep and isCurrentStep use to find a step.
         */
        const val CONSENT_STEP_NAME = "consent"
        const val NOTIFICATION_PERMISSION_STEP_NAME = "notification"
        const val CREATE_USER_STEP_NAME = "create_user"
    }

    /**
     * The view model is scoped to this fragment and outlives view recreation, so its step manager
     * keeps the steps already registered.
     */
    private val consentScreenVm: OnboardingFlowConsentViewModel by viewModels()
    /**
     * This is set when the permission dialog is launched and cleared only when permission is
     * granted. While it is set, onResume leaves navigation alone.
     */
    private var permissionRequestStarted = false

    /**
     * Forces a pop of this fragment and re-enables navigation. It throws if the host is any
     * activity other than MainActivity.
     */
    private val onBackNavigation: () -> Unit = {
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).popFragment(forcePopFragment = true)
            consentScreenVm.toggleNavigation(clickable = true)
        } else {
            throw Exception("Host Activity is not MainActivity")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is assigned outside the guard below, so every new view binds onOver to this
        // fragment instance.
        consentScreenVm.onboardingStepManager.onOver = {
            consentScreenVm.consentsUpdated()
            onBackNavigation()
        }
        // The availability values are Booleans computed once here, when the steps are first added,
        // not re-checked later.
        if (consentScreenVm.onboardingStepManager.currentStep.value == null) {
        // The consent step is available only if the feature is enabled and electronic marketing
        // should be shown. Ticking the marketing box also triggers the notification permission
        // request.
        consentScreenVm.onboardingStepManager.addStep(
            OnboardingStep(
                name = CONSENT_STEP_NAME,
                isAvailable = (consentScreenVm.isFeatureEnabled && consentScreenVm.shouldShowElectronicMarketing),
                layout = {
                    OnboardingFlowConsentLayout(
                        vm = consentScreenVm,
                        stepCount = consentScreenVm.onboardingStepManager.availableStepCount,
                        stepIndex = consentScreenVm.consentStepIndex,
                        onEMarketingChecked = { requestNotificationPermission() },
                        onNextClicked = consentScreenVm::onNextClicked,
                    ) { linkTo ->
                        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(linkTo) })
                    }
                },
                onReordered = { consentScreenVm.consentStepIndex = it }
            )
        )
        // The runtime notification permission exists only on API 33 (Tiramisu) and later, so older
        // devices skip this step.
        consentScreenVm.onboardingStepManager.addStep(
            OnboardingStep(
                name = NOTIFICATION_PERMISSION_STEP_NAME,
                isAvailable = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU),
                layout = {
                    OnBoardingNotificationScreenLayout(
                        stepCount = consentScreenVm.onboardingStepManager.availableStepCount,
                        initialStepIndex = consentScreenVm.notificationStepIndex,
                        onNotificationsRequested = { requestNotificationPermission() },
                        onNext = { consentScreenVm.onboardingStepManager.next() },
                    )
                },
                onReordered = { consentScreenVm.notificationStepIndex = it }
            )
        )
        // The create-user step appears only when the OnboardingFlow virtual flag is overridden in
        // the debug menu and the user is not authenticated.
        consentScreenVm.onboardingStepManager.addStep(
            OnboardingStep(
                name = CREATE_USER_STEP_NAME,
                isAvailable = DebugMenu.isVirtualFeatureFlagOverridden(VirtualFeatureFlag.OnboardingFlow) && !consentScreenVm.isAuthenticated,
                layout = {
                    OnBoardingCreateUserScreenLayout(
                        stepCount = consentScreenVm.onboardingStepManager.availableStepCount,
                        stepIndex = consentScreenVm.createUserStepIndex,
                        onCreateButtonClicked = consentScreenVm::onCreateClicked,
                        onNextClicked = consentScreenVm::nextStep,
                    )
                },
                onReordered = { consentScreenVm.createUserStepIndex = it }
            )
        )
        // Availability is re-evaluated before the first advance, so availableStepCount and the
        // indices set through onReordered reflect only the available steps.
        consentScreenVm.onboardingStepManager.reEvaluateAvailablity()
        // With no available steps, this first next() already finishes the flow through onOver,
        // which records consents and pops this fragment.
        consentScreenVm.nextStep()
        }
        // Navigation is disabled on every view creation, including recreations that skip the step
        // setup.
        consentScreenVm.toggleNavigation(false)

        val content = ComposeView(requireContext()).apply {
            // Dispose the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // An error dialog is shown while the live data holds a non-null error, and
                // dismissError is used to clear it.
                val errorDialog by consentScreenVm.errorHandlerLiveData.observeAsState()
                errorDialog?.let {
                    ErrorDialog(it, consentScreenVm::dismissError)
                }
                OnboardingFlowLayout {
                    // If there is no current step, the layout renders with empty content.
                    consentScreenVm.onboardingStepManager.currentStep.value?.layout?.invoke()
                }
            }
        }

        return content
    }

    fun requestNotificationPermission() {
        // The flag is set after the request is launched, so the next onResume does not toggle
        // navigation.
        permissionManager.requestNotificationPermission(activityResultLauncher)
        permissionRequestStarted = true
    }

    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * be called before the fragment reaches the created state.
     */
    private val activityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            consentScreenVm.suppressStep(NOTIFICATION_PERMISSION_STEP_NAME)
            if (isGranted) {
                permissionRequestStarted = false
                consentScreenVm.toggleNavigation(clickable = false)
            }
            // The flow advances only if the user is on the notification step. A request started
            // from the consent checkbox leaves the user on the consent step.
            if (consentScreenVm.isCurrentStep(NOTIFICATION_PERMISSION_STEP_NAME)) {
                lifecycleScope.launch(Dispatchers.Main) {
                    consentScreenVm.nextStep()
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // After a denied request the flag stays true, so later resumes keep skipping this toggle.
        if (!permissionRequestStarted) {
            consentScreenVm.toggleNavigation(clickable = false)
        }
    }

    override fun onResumeFragment() {
        // This is the host's resume hook. It disables navigation first and then runs the normal
        // onResume logic.
        consentScreenVm.toggleNavigation(clickable = false)
        super.onResume()
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes every back press.
        return true
    }

    override fun onShowFragment() {
    }

}
