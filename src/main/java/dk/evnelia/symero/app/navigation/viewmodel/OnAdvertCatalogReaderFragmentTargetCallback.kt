/*
 * Hands the catalog reader fragment to the success callback, then resets navigation to the default
 * target on the view model's coroutine scope.
 */
package dk.evnelia.symero.app.navigation.viewmodel

import androidx.lifecycle.viewModelScope
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface
import dk.evnelia.symero.commons.di.NavigationTarget
import kotlinx.coroutines.launch

class OnAdvertCatalogReaderFragmentTargetCallback(
        private val onSuccess: (catalogFragmentInterface: CatalogFragmentInterface) -> Unit,
        private val viewModel: MainActivityViewModel
) : (CatalogFragmentInterface) -> Unit {
    override fun invoke(cfi: CatalogFragmentInterface) {
        onSuccess(cfi)
        // Launched because invoke cannot suspend; the emit is started only after onSuccess has
        // returned.
        viewModel.viewModelScope.launch {
            viewModel.navigationStateFLow.navigationStateFLow.emit(NavigationTarget.Default)
        }
    }
}
