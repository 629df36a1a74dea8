package dk.evnelia.symero.app.pages

import dk.evnelia.symero.app.pages.gdpr_nudge.GdprNudgePopupDialogFragment
import dk.evnelia.symero.commons.models.AuthenticationToken
import kotlinx.coroutines.flow.FlowCollector

class GdprTokenCollector(private val activity: MainActivity) : FlowCollector<AuthenticationToken?> {
    override suspend fun emit(token: AuthenticationToken?) {

        // Does nothing while the dialog flag is already true or no user is logged in.
        if (activity.viewModel.gdprDialogVisibleStateFLow.isGdprDialogVisibleStateFLow.value || !activity.viewModel.userRepository.isLoggedIn) {
            //Nothing happens the Gdpr is already visible or not logged in
        } else {

            // The flag is set only when the dialog is shown, so later tokens are ignored once it is.
            if (
                    token != null
                    &&
                    !token.isLatestGdpr
            ) {
                activity.viewModel.gdprDialogVisibleStateFLow.isGdprDialogVisibleStateFLow.emit(true)
                GdprNudgePopupDialogFragment(
                        LogOutAction(activity),
                        ShowTermsAndConditionsAction(activity)
                ).show(
                        activity.supportFragmentManager,
                        "GdprNudgePopupDialogFragment"
                )
            }
        }


    }
}
