/*
 * Turns the all-categories toggle's Boolean into a view model call, sent from a coroutine.
 */
package dk.evnelia.symero.app.pages.searchresults.ui

import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  When the all categories toggle button is pressed.
 */
class AllCategoriesToggle(
    private val viewModel: MainSearchViewModel
) : ((Boolean) -> Unit) {
    override fun invoke(enabled: Boolean) {
        // invoke returns at once; the call runs later on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.onAllCategoriesOptionClicked(isOn = enabled)
        }
    }
}
