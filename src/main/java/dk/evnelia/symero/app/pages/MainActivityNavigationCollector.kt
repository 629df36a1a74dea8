/*
 * Reacts to each navigation target emitted on a flow by opening the matching screen in
 * MainActivity. Most targets go to the view model together with a callback or action object that
 * does the actual fragment push. Creating a user first hides the navigation bar and toolbar, then
 * runs its action on the main thread. Product links branch on how many links the advert carries:
 * several show a chooser dialog, one is tracked and opened in a browser fragment, and none falls
 * back to the catalog reader.
 */
package dk.evnelia.symero.app.pages

import dk.evnelia.symero.app.navigation.viewmodel.LastPageReaderCallback
import dk.evnelia.symero.app.navigation.viewmodel.OnAdvertCatalogReaderFragmentTargetCallback
import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.app.pages.reader.SelectExternalLinkDialogFactory
import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.services.tracking.TrackingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class MainActivityNavigationCollector(private val activity: MainActivity) : FlowCollector<NavigationTarget> {
    override suspend fun emit(value: NavigationTarget) {
        when (value) {
            is NavigationTarget.Default -> {
                // Nothing to open; the flow rests here between targets.
            }
            is NavigationTarget.CreateUser -> {
                // Both bars are hidden before the create-user action runs, so it starts without
                // them.
                activity.viewModel.navigationBarVisibilityStateFlow.navigationBarVisibilityStateFlow.emit(false)
                activity.viewModel.toolBarVisibilityStateFlow.toolBarVisibilityStateFlow.emit(false)
                // Runs the action on the main dispatcher, whatever dispatcher the flow is
                // collected on.
                withContext(Dispatchers.Main) {
                    CreateUserAction(activity).run()
                }
            }
            is NavigationTarget.CustomerV2FragmentTarget -> {
                activity.viewModel.onCustomerV2FragmentTarget(value, PushMTFragmentAction(activity))
            }
            is NavigationTarget.AdvertCatalogReaderFragmentTarget -> {
                activity.viewModel.onAdvertCatalogReaderFragmentTarget(value, OnAdvertCatalogReaderFragmentTargetCallback(OpenAdvertCatalog(activity), activity.viewModel))

            }
            is NavigationTarget.AdvertCatalogReaderFragmentFromLastPageTarget -> {
                activity.viewModel.openAdvertCatalogReaderFragmentFromLastPageTarget(
                    value.advertCatalogId, LastPageReaderCallback(OpenAdvertCatalog(activity))
                )
            }
            is NavigationTarget.ProductLinkTarget -> {
                val links = value.advertBaseModel.links
                when {
                    links.size > 1 -> {
                        SelectExternalLinkDialogFactory.create(
                            activity, links, OpenProductLinkAction(value, activity)
                        )
                            .show()
                    }
                    // With exactly one link, the click is tracked with catalog id, customer name
                    // and title, and the link opens directly with no chooser.
                    links.size == 1 -> {
                        TrackingService.instance.clickLink(
                            value.advertBaseModel.catalogId,
                            value.advertBaseModel.customerName,
                            value.advertBaseModel.title
                        )
                        activity.pushMTFragment(
                            BrowserFragment.getInstance(
                                links[0].url, links[0].title, value.advertBaseModel.id
                            )
                        )
                    }
                    else -> {
                        // This starts a new main-thread scope, so emit returns without waiting for
                        // the reader to open, and that scope is not tied to the activity
                        // lifecycle.
                        CoroutineScope(Dispatchers.Main).launch { OpenCatalogReaderAction(activity, value).run() }
                    }
                }
            }
        }
    }
}
