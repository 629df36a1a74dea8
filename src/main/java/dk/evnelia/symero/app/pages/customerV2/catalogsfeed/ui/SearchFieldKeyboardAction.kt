/*
 * Keyboard action for the search field. When the action key fires, it drops focus and then starts
 * a search with the current text through the fragment's view model.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class SearchFieldKeyboardAction(
    private val focusManager: FocusManager,
    private val fragment: CustomerCatalogsFeedFragmentNew,
    private val text: MutableState<String>,
) : (KeyboardActionScope) -> Unit {

    /**
     * The scope argument is not used; the action depends only on the captured focus manager,
     * fragment and text.
     */
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
        fragment.viewModel.doSearch(text.value)
    }
}
