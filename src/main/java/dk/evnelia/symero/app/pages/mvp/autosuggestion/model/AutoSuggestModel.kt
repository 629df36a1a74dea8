/*
 * Debounces autosuggestion lookups. Each request records its query as the latest one and is
 * dropped if it is shorter than the configured minimum. Otherwise it waits the configured delay in
 * an IO-backed scope, then queries the search repository on the main dispatcher. Results or errors
 * reach the presenter only if no newer query arrived in the meantime.
 */
package dk.evnelia.symero.app.pages.mvp.autosuggestion.model

import dk.evnelia.symero.app.pages.mvp.autosuggestion.AutoSuggestMVP
import dk.evnelia.symero.data.repositories.search.SearchRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoSuggestModel(
    private val presenter: AutoSuggestMVP.Presenter,
    private val searchRepository: SearchRepository
) : AutoSuggestMVP.Model, CoroutineScope {

    //<editor-fold desc="Class members">
    private var suggestionDelayMillis: Long = 0L
    private val job: CompletableJob = Job()
    /**
     * Launched coroutines share one parent job and start on the IO dispatcher, so the delay never
     * blocks the caller.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO
    private var minimumCharsCount = 1
    /**
     * The caller writes this and every pending coroutine reads it, so only the newest query
     * counts.
     */
    var lastQuery = ""
    //</editor-fold>

    override fun setSuggestionDelay(delay: Long) {
        this.suggestionDelayMillis = delay
    }

    override fun setSuggestionMinimumCharsCount(minimumCharsCount: Int) {
        this.minimumCharsCount = minimumCharsCount
    }

    override fun requestAutoSuggestions(query: String) {

        lastQuery = query // saves last query

        // lastQuery is already updated, so even a too-short query silences pending work: typing
        // "ab" then deleting to "a" with a minimum of 2 drops the "ab" result.
        if (query.length < this.minimumCharsCount) return // if the query is less than the minimum chars count returns

        launch {

            // Wait before fetching, so only the query still current after the delay is requested
            delay(this@AutoSuggestModel.suggestionDelayMillis)

            withContext(Dispatchers.Main) {
                // Checked before the fetch, after it and on failure. With a 300 ms delay, typing
                // "ca" then "cat" inside it delivers only the "cat" result or error.
                if (this@AutoSuggestModel.lastQuery != query) return@withContext
                try {
                    val autoSuggest = searchRepository.getAutoSuggestions(query)
                    if (this@AutoSuggestModel.lastQuery != query) return@withContext
                    this@AutoSuggestModel.presenter.onReceiveAutoSuggestions(autoSuggest)
                } catch (ex: Exception) {
                    if (this@AutoSuggestModel.lastQuery != query) return@withContext
                    this@AutoSuggestModel.presenter.onError(ex)
                }
            }
        }
    }

}
