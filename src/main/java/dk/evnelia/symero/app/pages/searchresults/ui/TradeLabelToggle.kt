/*
 * Holds one trade label and, when its toggle changes, passes that label and the new Boolean state
 * to the view model.
 */
package dk.evnelia.symero.app.pages.searchresults.ui

import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel
import dk.evnelia.symero.app.pages.searchresults.domain.models.ui.TradeLabel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  When the toggle button for a trade label option is pressed.
 */
class TradeLabelToggle(
    private val viewModel: MainSearchViewModel,
    private val tradeLabel: TradeLabel
) : ((Boolean) -> Unit) {
    override fun invoke(enabled: Boolean) {
        // Runs on the main dispatcher; a press returns before the view model has handled it.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.onTradeLabelOptionClicked(
                tradeLabel, isOn = enabled
            )
        }
    }
}
