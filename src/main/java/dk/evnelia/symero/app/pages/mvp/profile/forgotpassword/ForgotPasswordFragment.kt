/*
 * Hosts a Compose screen that shares one view model with its layout. onCreate installs the success
 * callback, which shows a toast and pops this fragment. onCreateView builds a ComposeView that
 * draws an error dialog whenever the view model's error LiveData holds a value, then the form
 * layout. The create-profile action pops this fragment and pushes CreateUserFragment.
 */
package dk.evnelia.symero.app.pages.mvp.profile.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R

import dk.evnelia.symero.app.pages.create_profile.CreateUserFragment
import dk.evnelia.symero.app.views.dialogs.ErrorDialog
import dk.evnelia.symero.commons.ComposeFragment
import dk.evnelia.symero.commons.IsComposeFragment

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(), ComposeFragment, IsComposeFragment {

    val vm: ForgotPasswordFragmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reassigned on each onCreate, so after recreation the retained view model calls back into
        // the current fragment instead of a destroyed one.
        vm.onSuccess = {
            Toast.makeText(context, getString(R.string.pages_forgot_password_dialog_success_message), Toast.LENGTH_SHORT).show()
            popFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded, and only the ComposeView returned here is shown.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // disposes the composition when the view tree's lifecycle is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A null value draws no dialog, and dismissal is handed back to the view model.
                vm.errorHandlerLiveData.observeAsState().value?.let {
                    ErrorDialog(
                        it,
                        onDismiss = vm::dismissError
                    )
                }
                ForgotPasswordLayout(
                    vm = vm,
                    onCreateProfileClick = {
                        popFragment()
                        pushFragment(CreateUserFragment.newInstance())
                    }
                )
            }
        }
    }

    override val toolbarTitle: String
        get() = getString(R.string.pages_forgot_password_title)

    override fun onResumeFragment() {

    }
}
