/*
 * Shows the change-password screen as Compose content hosted in a fragment and reacts to what its
 * view model reports. The composition reads the view model's error LiveData and draws an error
 * dialog over the layout while a throwable is held. The layout receives the same view model
 * instance. Once the view is created, the fragment observes the view model's one-shot events and,
 * on a successful update, shows a short toast and pops itself.
 */
package dk.evnelia.symero.app.pages.mvp.profile.changepassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.mvp.profile.changepassword.view.ChangePasswordFragmentViewModel.Event
import dk.evnelia.symero.app.views.dialogs.ErrorDialog
import dk.evnelia.symero.commons.IsComposeFragment
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment(), IsComposeFragment {

    override val toolbarTitle: String get() = getString(R.string.pages_change_password_title)

    private val viewModel: ChangePasswordFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it does
            // not outlive the fragment's view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // observeAsState starts as null, so no dialog appears until a throwable is posted.
                val error: Throwable? by viewModel.errorHandlerLiveData.observeAsState()

                // The dialog gets dismissError as its callback.
                error?.let { ErrorDialog(it, viewModel::dismissError) }
                ChangePasswordFragmentLayout(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered here, after onCreateView has returned the ComposeView.
        setupObservers()
    }

    private fun setupObservers() {
        observe(viewModel.eventLiveData) { event ->
            when (event) {
                Event.PasswordsUpdated -> {
                    Toast.makeText(
                        context,
                        getString(R.string.pages_change_password_dialog_success_content),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The screen closes only after a success event; after a failed update it stays
                    // open.
                    popFragment()
                }
            }
        }
    }
}
