/*
 * Shows the consent screen as a Compose view inside a fragment, with the UI driven by its view
 * model. The view model's finish callback and the back press both call the navigation lambda given
 * to newInstance. Errors from the view model's LiveData appear as an ErrorDialog, and links tapped
 * in the layout open through an ACTION_VIEW intent.
 */
package dk.evnelia.symero.app.pages.consent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.app.views.dialogs.ErrorDialog
import dk.evnelia.symero.commons.IsComposeFragment
import dk.evnelia.symero.commons.OnBackPressedListener
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment(), OnBackPressedListener, IsComposeFragment {

    companion object {
        const val electronicMarketConsentKey = "electronicMarketConsentKey"
        const val staticsAnalysisConsentKey = "staticsAnalysisConsentKey"
        const val personalMarketConsentKey = "personalMarketConsentKey"
        const val consentSavedToBackendKey = "consentSavedToBackendKey"
        /**
         * The callback is kept only in a field. An instance the system recreates through the
         * no-argument constructor keeps the empty default.
         */
        fun  newInstance(onBackPressed: () -> Unit) = ConsentFragment().apply { this.onBackNavigation = onBackPressed }
    }

    private var onBackNavigation : () -> Unit = {}
    private val consentFragmentViewModel: ConsentFragmentViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup observers
        consentFragmentViewModel.onFinish = { onBackNavigation() }
        observe(consentFragmentViewModel.errorHandlerLiveData) { showError(it) }

        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The dialog is composed whenever the error LiveData holds a non-null value.
                // Dismissal is passed to the view model.
                consentFragmentViewModel.errorHandlerLiveData.observeAsState().value?.let {
                    ErrorDialog(it, onDismiss = consentFragmentViewModel::dismissError)
                }

                ConsentLayout(vm = consentFragmentViewModel) { url: String ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Returning true marks the back press as handled here.
     */
    override fun onBackPressed(): Boolean {
        onBackNavigation()
        return true
    }
}
