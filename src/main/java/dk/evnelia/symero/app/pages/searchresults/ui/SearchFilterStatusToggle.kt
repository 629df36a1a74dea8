package dk.evnelia.symero.app.pages.searchresults.ui

import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  When the toggle in the search filter layout is pressed, indicating whether or not the
 *  search filter should be activated.
 */
class SearchFilterStatusToggle(
    private val viewModel: MainSearchViewModel
) : ((Boolean) -> Unit) {
    override fun invoke(enabled: Boolean) {
        // The update is queued on the main thread rather than run inline, so invoke returns before
        // the search filter changes.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.updateSearchFilter(isActivated = enabled)
        }
    }
}
