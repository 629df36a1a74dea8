/*
 * Binds one search category to a Boolean callback, so that category's toggle forwards its category
 * and new state to the view model.
 */
package dk.evnelia.symero.app.pages.searchresults.ui

import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel
import dk.evnelia.symero.data.api.models.search.SearchCategory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  When the toggle button for a search category option is pressed.
 */
class SearchCategoryToggle(
    private val viewModel: MainSearchViewModel,
    private val searchCategory: SearchCategory
) : ((Boolean) -> Unit) {
    override fun invoke(enabled: Boolean) {
        // Each press launches its own main-dispatcher coroutine; invoke does not wait for it.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.onCategoryOptionClicked(
                searchCategory, isOn = enabled
            )
        }
    }
}
