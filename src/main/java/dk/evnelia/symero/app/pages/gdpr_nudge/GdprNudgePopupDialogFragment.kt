package dk.evnelia.symero.app.pages.gdpr_nudge

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.app.pages.LogOutAction
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.ShowTermsAndConditionsAction

/**
 * Asks a logged-in user whose token is not on the latest terms to accept them (opens the terms
 * page), to postpone (when the token allows skipping) or to log out. The dialog itself is drawn
 * by GdprNudgePopupFragmentLayout; this fragment only hosts it and wires the actions.
 */
@AndroidEntryPoint
class GdprNudgePopupDialogFragment(
    private val logOut: LogOutAction? = null,
    private val showTermsAndConditions: ShowTermsAndConditionsAction? = null,
) : Hilt_GdprNudgePopupDialogFragment() {

    private val viewModel: GdprNudgeFragmentViewmodel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Recreated by the framework (turn, restore) without the actions: act on the new host activity.
        viewModel.logOut = logOut ?: LogOutAction(requireActivity() as MainActivity)
        viewModel.showTermsAndConditionsFragment = showTermsAndConditions ?: ShowTermsAndConditionsAction(requireActivity() as MainActivity)
        viewModel.dismiss = { dismissAllowingStateLoss() }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GdprNudgePopupFragmentLayout(viewModel)
            }
        }
    }

    /**
     * The card is its own Compose dialog, so this fragment's window stays transparent and undimmed
     * underneath it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
