/*
 * Shows an offer agent's results in a Compose screen and routes taps on an offer to the matching
 * advert or catalog page. The caller builds it through getInstance, which holds the OfferAgent
 * object on the instance and puts its id, href, category name and parent tag into the arguments.
 * onCreate loads those fields from the saved state or the arguments, and onSaveInstanceState
 * writes them back. onCreateView marks a held agent as read, and onViewCreated asks the view model
 * for results by href. Launched coroutines run on IO under one Job, which onDestroy cancels.
 */
package dk.evnelia.symero.app.pages.offeragent.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface
import dk.evnelia.symero.app.pages.customerV2.ui.CustomerV2Fragment
import dk.evnelia.symero.app.pages.general.dialogs.MessageDialogFragment
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentFlowFragment
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffer
import dk.evnelia.symero.app.views.toolbar.config.OfferAgentResultsToolbarConfig
import dk.evnelia.symero.commons.ComposeFragment
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.di.NavigationStateFLow
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService
import dk.evnelia.symero.util.observe
import dk.symero.cloudlogger.log.v2.DoNavigate
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class OfferAgentResultsFragment : Hilt_OfferAgentResultsFragment(), ComposeFragment, CoroutineScope {

    /**
     * Only getInstance sets this, and onSaveInstanceState does not save it, so it is null after
     * the fragment is recreated and the screen then depends on offerAgentHref.
     */
    var offerAgent: OfferAgent? = null
    private var offerAgentId: String? = null
    private var offerAgentHref: String? = null
    var categoryName: String? = null
    private var mParentFragmentTag: String? = null
    private var dataloggerEventSent: Boolean = false
    internal val viewModel: OfferAgentResultsFragmentViewModel by viewModels()

    /**
     * Holds the right menu button config of the last toolbar built while a parent tag was set. It
     * stays null until then.
     */
    var editButtonConfig: ToolbarConfig.ButtonConfig? = null

    @Inject
    lateinit var offerAgentRepository: OfferAgentRepository

    @Inject
    lateinit var advertRepository: AdvertsRepository

    @Inject
    lateinit var catalogFragmentRouter: CatalogFragmentRouterInterface

    @Inject
    lateinit var customersWithCatalogsRepository: CustomersWithCatalogsRepository

    @Inject
    lateinit var navigationStateFLow: NavigationStateFLow

    private val job: CompletableJob = Job()
    /**
     * The default dispatcher is IO, so any code that touches the UI must switch to Main.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    companion object {

        var PARAM_OFFERAGENT_ID = "PARAM_OFFERAGENT_ID"
        var PARAM_OFFERAGENT_HREF = "PARAM_OFFERAGENT_HREF"
        var PARAM_OFFERAGENT_CATEGORY = "PARAM_OFFERAGENT_CATEGORY"
        val PARAM_PARENT_FRAGMENT_TAG = "PARAM_PARENT_FRAGMENT_TAG"
        val PARAM_DATALOGGER_EVENT_SENT = "PARAM_DATALOGGER_EVENT_SENT"

        /**
         * The category name goes into the bundle only when both the category and its name are
         * non-null. With no offerAgent, the id is stored as null.
         */
        fun getInstance(offerAgent: OfferAgent? = null, offerAgentHref: String? = null, parentFragmentTag: String? = null): OfferAgentResultsFragment {
            return OfferAgentResultsFragment().also {
                it.offerAgent = offerAgent
                val bundle = Bundle().apply {
                    putString(PARAM_OFFERAGENT_ID, offerAgent?.id)
                    putString(PARAM_OFFERAGENT_HREF, offerAgentHref)
                    putString(PARAM_PARENT_FRAGMENT_TAG, parentFragmentTag)

                    offerAgent?.offerAgentCategory?.let {
                        it.name?.let {
                            putString(PARAM_OFFERAGENT_CATEGORY, it)
                        }
                    }
                }
                it.arguments = bundle
            }
        }
    }


    /**
     * Loads the saved state a second time. processBundle skips null strings, so a null bundle
     * leaves the fields as onCreate set them.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        processBundle(savedInstanceState)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(PARAM_OFFERAGENT_ID, offerAgentId)
        outState.putString(PARAM_OFFERAGENT_HREF, offerAgentHref)
        outState.putString(PARAM_PARENT_FRAGMENT_TAG, mParentFragmentTag)
        outState.putBoolean(PARAM_DATALOGGER_EVENT_SENT, dataloggerEventSent)
        categoryName?.let { outState.putString(PARAM_OFFERAGENT_CATEGORY, it) }
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation savedInstanceState is null, so the arguments from getInstance are
        // used. After recreation only the saved state is read.
        processBundle(savedInstanceState ?: arguments)
    }

    /**
     * Each string field is overwritten only when its key holds a non-null value. getBoolean
     * returns false for a missing key, so the arguments bundle from getInstance, which never holds
     * PARAM_DATALOGGER_EVENT_SENT, sets dataloggerEventSent to false.
     */
    fun processBundle(bundle: Bundle?) {
        bundle?.getString(PARAM_OFFERAGENT_ID)?.let { offerAgentId = it }
        bundle?.getString(PARAM_OFFERAGENT_HREF)?.let { offerAgentHref = it }
        bundle?.getString(PARAM_OFFERAGENT_CATEGORY)?.let { categoryName = it }
        bundle?.getString(PARAM_PARENT_FRAGMENT_TAG)?.let { mParentFragmentTag = it }
        bundle?.getBoolean(PARAM_DATALOGGER_EVENT_SENT)?.let { dataloggerEventSent = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val offer = offerAgent
        if (offer != null) {
            //Mark it as read
            launch { offerAgentRepository.registerOfferAgentAsRead(offer) }
        } else {
            // Results are requested here only when no OfferAgent object is held, for example after
            // the fragment is recreated.
            offerAgentHref?.let { viewModel.requestResults(it) }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // The effect is keyed on the loading value, so the updater runs again on each
                // loading change and the previous run is cancelled.
                LaunchedEffect(viewModel.isLoading.value) { EditButtonEnabledUpdater(this@OfferAgentResultsFragment)(this) }
                OfferAgentResultsScreen(this@OfferAgentResultsFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showOfferAgentResults()

        // err?.message.toString() turns a null error or message into the text "null" in the
        // dialog.
        observe( viewModel.errorHandlerLiveData) { err ->
            val errorDialog = MessageDialogFragment.getInstance("Der skete en fejl", err?.message.toString())
            pushMTFragment(errorDialog)
        }

    }

    override fun onShowFragment() {
        super.onShowFragment()
        TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_OFFERAGENTS_RESULTS, null)
    }

    private fun showOfferAgentResults() {
        offerAgentHref?.let {
            viewModel.requestResults(it)
        }
    }

    /**
     * Runs on IO: it logs the navigation first, then looks the customer up by name. The catalog
     * view is tracked only when a customer with that name is found.
     */
    private fun logEvent(offer: OfferAgentsOffer) {
        launch {
            //logger
            CloudServiceHelperV2.getInstance()
                .logDoNavigate(
                    DoNavigate.DESTINATION.OFFER_AGENT,
                    DoNavigate.DESTINATION.ADVERT)

            val customer = customersWithCatalogsRepository.getCustomerByName(offer.customername)
            customer?.let {
                TrackingService.getInstance().viewAdvertCatalog(customer, LocalyticsService.Source.OFFER_AGENT_RESULTS)
            }
        }
    }

    /**
     * The logging and the advert lookup are separate coroutines, so they run in no set order.
     */
    internal fun onOfferAdvertCatalogSelected(offer: OfferAgentsOffer) {
        //log event.
        logEvent(offer)

        launch {
            val advert = advertRepository.getAdvert(offer.id)
            // The fragment is pushed on Main because the advert is fetched on the IO dispatcher.
            withContext(Dispatchers.Main) {
                if (advert.isFromFeed) {
                    pushMTFragment(CustomerV2Fragment.getInstance(advert, true))
                } else {
                    // The cast throws a ClassCastException if the router returns a fragment that
                    // is not an MTFragment.
                    pushMTFragment(catalogFragmentRouter.getCatalogFragment(advert.catalogId, advert.customerId, advert.pageNumber) as MTFragment)
                }
            }
        }
    }

    /**
     * Built again on each read. With a parent tag it gives edit and back actions and records the
     * edit button config. Edit does nothing when offerAgent is null.
     */
    override val toolBarConfig: ToolbarConfig get() {
        return if (mParentFragmentTag != null) {
            OfferAgentResultsToolbarConfig(toolbarTitle,
                { offerAgent?.let { pushMTFragment(EditOfferAgentFlowFragment.newInstanceFromOfferAgent(it, fragmentTag)) } },
                { popFragment() }).apply {
                editButtonConfig = this.rightMenuButtonConfig
            }
        } else {
            super.toolBarConfig
        }
    }

    override val toolbarTitle: String get() {
        return getString(R.string.pages_offeragent_title)
    }

    override fun onResumeFragment() {
    }

    override fun onDestroy() {
        // Cancelling the parent job stops any pending IO coroutine before the fragment is
        // destroyed.
        job.cancel()
        super.onDestroy()
    }
}
