/*
 * Keeps an edit button's enabled state in step with the view model's loading flag.
 */
package dk.evnelia.symero.app.pages.offeragent.results

import kotlinx.coroutines.CoroutineScope

internal class EditButtonEnabledUpdater(private val fragment: OfferAgentResultsFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The button is enabled exactly when loading is false; nothing happens if the config or
        // its listener is null.
        fragment.editButtonConfig
            ?.enabledChangeListener
            ?.changeEnabled(fragment.viewModel.isLoading.value.not())
    }
}
