/*
 * Shows the create-profile flow as a Compose screen hosted in a fragment. Creating the view starts
 * the online-user fetch on the view model, then draws a spinner or the current step's layout,
 * depending on the model's loading state. Errors reported by the model appear as a dialog over the
 * content until dismissed. The model's step field selects the layout. The back button either
 * leaves the fragment or resets the flow to its first step.
 */
package dk.evnelia.symero.app.pages.create_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.app.views.dialogs.ErrorDialog
import dk.evnelia.symero.commons.ComposeFragment
import dk.evnelia.symero.commons.IsComposeFragment
import dk.evnelia.symero.commons.OnBackPressedListener

@AndroidEntryPoint
class CreateUserFragment : Hilt_CreateUserFragment(), ComposeFragment, OnBackPressedListener,
    IsComposeFragment {

    companion object {
        fun newInstance() = CreateUserFragment()
    }

    /**
     * Scoped to this fragment through viewModels(), so it is shared by every step layout drawn
     * below.
     */
    val viewModel: CreateProfileViewModel by viewModels()

    override val toolbarTitle: String?
        get() = "Opret profil"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the view is created, before any content is composed.
        viewModel.fetchOnlineUser()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, not when the view
            // is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Scaffold {
                    // A non-null error shows the dialog alongside the normal content; dismissing
                    // it calls dismissError.
                    val error = viewModel.errorHandlerLiveData.observeAsState().value
                    error?.let {
                        ErrorDialog(it) {
                            viewModel.dismissError()
                        }
                    }
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .padding(it)
                    ) {

                        // A null value, before the first emission, counts as loading, so the
                        // spinner shows first.
                        val isLoading = viewModel.loadingLiveData.observeAsState().value ?: true

                        println("qqq isLoading=$isLoading")

                        if (isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                                color = Color(0xFF00D972)
                            )
                        } else {
                            SuccessView(viewModel)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun SuccessView(viewModel: CreateProfileViewModel) {
        when (viewModel.step) {
            CreateUserStep.First -> CreateUserFirstStepLayout(viewModel)
            CreateUserStep.Second -> CreateUserSecondStepLayout(viewModel)
            CreateUserStep.Third -> CreateUserFlowThirdStepUI(viewModel)
            // Finishing goes through onBackPressed; with the step at Success, that pops the
            // fragment.
            CreateUserStep.Success -> CreateUserFlowSuccessStepUI(viewModel, onFinishClicked = {
                onBackPressed()
            })

            CreateUserStep.Error -> CreateUserFlowErrorStepUI(viewModel)
        }
    }

    override fun onResumeFragment() {

    }


    /**
     * From Second, Third or Error, back returns to First rather than one step back. It always
     * returns true, so the event is always treated as handled.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.step == CreateUserStep.Success || viewModel.step == CreateUserStep.First) {
            popFragment(true)
        } else {
            viewModel.step = CreateUserStep.First
        }
        return true
    }

}
