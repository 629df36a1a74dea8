/*
 * Shows search results for a query, rendering a Compose layout bound to a MainSearchViewModel. The
 * query comes from the fragment arguments and from saved state, read in onCreate, onCreateView and
 * onViewStateRestored, so a saved value replaces the argument one. Once the view exists, the query
 * is tracked and sent to the view model. The same query also serves as the toolbar title.
 */
package dk.evnelia.symero.app.pages.searchresults.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel
import dk.evnelia.symero.commons.di.NavigationStateFLow
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class SearchResultsFragment : Hilt_SearchResultsFragment() {

    companion object {
        const val PARAM_SEARCH_QUERY = "PARAM_SEARCH_QUERY"
        const val PARAM_FROM_FRAGMENT_TAG = "PARAM_FROM_FRAGMENT_TAG"
        /**
         * Puts the query and the optional origin tag into the arguments; a null tag is stored as a
         * null entry under its key.
         */
        fun getInstance(query: String, fromFragmentTag: String? = null): SearchResultsFragment {
            return SearchResultsFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_FROM_FRAGMENT_TAG, fromFragmentTag)
                    putString(PARAM_SEARCH_QUERY, query)
                }
            }
        }
    }

    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var navigationStateFLow: NavigationStateFLow

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and survives configuration
     * changes with it.
     */
    private val viewModel: MainSearchViewModel by viewModels()

    /**
     * Starts as an empty string, so if no bundle supplies a query, doSearch still searches with
     * the empty string.
     */
    private var searchQuery: String? = ""

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        processBundle(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read first; a saved state that holds the query then replaces it.
        processBundle(arguments)
        processBundle(savedInstanceState)
    }

    /**
     * Only a non-null query overwrites the field, so a bundle without the key leaves the earlier
     * value in place.
     */
    fun processBundle(bundle: Bundle?) {
        bundle?.getString(PARAM_SEARCH_QUERY)?.run {
            searchQuery = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Searching here runs the search again each time the view is recreated.
        doSearch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        (savedInstanceState ?: arguments)?.getString(PARAM_SEARCH_QUERY)?.run {
            searchQuery = this
        }
        // Runs after the query is set, so the toolbar title can read the current query.
        refreshToolbar()
        return ComposeView(requireContext()).apply {
            setContent {
                SearchResultsLayout(viewModel)
            }
        }
    }

    override fun onShowFragment() {
        super.onShowFragment()
        TrackingService.getInstance().onViewSearchResult()
    }

    override val toolbarTitle: String? get() {
        return searchQuery
    }

    private fun trackAppcenter(pageValue: String = "") {
        HashMap<String, String>().put(AppCenterTrackingService.Page.PAGE_SEARCH_RESULTS.pageName, pageValue)
        TrackingService.getInstance().trackAppCenterPage(
            AppCenterTrackingService.Page.PAGE_SEARCH_RESULTS
        )
    }

    /**
     * A null query skips both tracking and search.
     */
    private fun doSearch() {
        searchQuery?.let {
            trackAppcenter(it)
            viewModel.search(it)
        }
    }

    /**
     * Tracks the page on every resume, using an empty string if there is no query.
     */
    override fun onResumeFragment() {
        super.onResumeFragment()
        trackAppcenter(searchQuery.orEmpty())
    }
}
