/*
 * Fragment for deleting the user profile that renders DeleteUserLayout in a ComposeView driven by
 * a Hilt-provided view model. Errors from the view model's error LiveData go to showError. Back
 * presses pop this fragment, and the toolbar shows a fixed title.
 */
package dk.evnelia.symero.app.pages.delete_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.commons.IsComposeFragment
import dk.evnelia.symero.commons.OnBackPressedListener
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class DeleteUserFragment : Hilt_DeleteUserFragment(),
                            OnBackPressedListener, IsComposeFragment {

    private val deleteUserFragmentViewModel: DeleteUserFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered on every onCreateView call, before the Compose view is returned.
        observe(deleteUserFragmentViewModel.errorHandlerLiveData) { error ->
            showError(error)
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it ends
            // with the fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DeleteUserLayout(deleteUserFragmentViewModel)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true after popping, which reports the back press as handled.
        popFragment()
        return true
    }

    /**
     * The getter builds a new ToolbarConfig on each access.
     */
    override val toolBarConfig: ToolbarConfig
        get() = ToolbarConfig("Slet bruger")
}
