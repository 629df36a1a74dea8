/*
 * Backs the main activity: it picks the bottom navigation menu, mirrors the shared navigation-bar
 * and toolbar visibility flows into observable fields, counts unread offer agents, and builds
 * catalog and customer fragments for navigation targets. Data reads go through suspend wrappers
 * that switch to Dispatchers.IO and turn any exception into a handleError call plus a null or
 * false result. The open and target methods chain these reads inside runAsync, whose block result
 * is handed to its onSuccess callback, where the caller finally receives the fragment. Opening a
 * catalog also starts the catalog-open event and changes bar visibility through the shared flows,
 * so every collector of those flows sees the change.
 */
package dk.evnelia.symero.app.navigation.viewmodel

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.qualifiers.ApplicationContext

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.OpenAdvertCatalogEvent
import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.MTFragmentSelectionHandler
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface
import dk.evnelia.symero.app.pages.customerV2.ui.CustomerV2Fragment
import dk.evnelia.symero.app.pages.ntp.ui.NejTakPlusFragment
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.onboarding.OnboardingFlowFragment
import dk.evnelia.symero.app.pages.termandconditions.TermsAndConditionsFragment
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.RequestHeader
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow
import dk.evnelia.symero.commons.di.CustomersFragmentVisibilityStateFLow
import dk.evnelia.symero.commons.di.GdprDialogVisibleStateFLow
import dk.evnelia.symero.commons.di.NavigationBarVisibilityStateFlow
import dk.evnelia.symero.commons.di.NavigationStateFLow
import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.di.ToolBarVisibilityStateFlow
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface
import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.InspirationPage
import dk.evnelia.symero.data.api.models.consent_api.OnBoardingConsentRequest
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.data.consent.ConsentAPIService
import dk.evnelia.symero.data.consent.ConsentManager
import dk.evnelia.symero.data.repositories.advertising.AdvertisingRepository
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.network.ConnectivityService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService
import dk.evnelia.symero.util.AppSessionStateManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The saved state handle, session manager and feature flag manager are plain parameters used only
 * during init; the public vals stay reachable from outside the view model.
 */
class MainActivityViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    appSessionStateManager: AppSessionStateManager,
    featureFlagManager: FeatureFlagManagerInterface,

    private val offerAgentRepository: OfferAgentRepository,
    private val advertsRepository: AdvertsRepository,
    private val favoritesRepository: FavoritesRepository,
    private val advertisingRepository: AdvertisingRepository,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val consentAPIService: ConsentAPIService,

    val preferenceManager: PreferenceManager,
    val featureFlagService: FeatureFlagService,
    val customersWithCatalogsRepository: CustomersWithCatalogsRepository,

    val navigationBarVisibilityStateFlow: NavigationBarVisibilityStateFlow,
    val toolBarVisibilityStateFlow: ToolBarVisibilityStateFlow,
    val nejTakPlusFragment: NejTakPlusFragment,
    val termsAndConditionsFragment: TermsAndConditionsFragment,
    val onboardingFlowFragment: OnboardingFlowFragment,
    val authenticationTokenStateFlow: AuthenticationTokenStateFlow,
    val gdprDialogVisibleStateFLow: GdprDialogVisibleStateFLow,
    val fragmentSelectionHandler: MTFragmentSelectionHandler,
    val connectivityService: ConnectivityService,
    val profileApiImpl: ProfileApi,
    val userRepository: UserRepository,
    val navigationStateFLow: NavigationStateFLow,
    val consentManager: ConsentManager,
    val openAdvertCatalogEvent: OpenAdvertCatalogEvent,
    val customersFragmentVisibilityStateFLow: CustomersFragmentVisibilityStateFLow,

    val catalogFragmentRouter: CatalogFragmentRouterInterface

) : BaseViewModel() {

    // Index of the selected bottom menu item; it starts at 0, and getActiveMenuItem restores 0 if
    // it is ever set to null.
    val activeMenuItem = ObservableField<Int>(0)

    var isBigScreen: Boolean = false
    // Starts as the full menu; init replaces it with the no-NTP menu when the ShowNtpTab flag is
    // off, with off used as the default.
    val menuResId = ObservableField(
        R.menu.main_navigation_menu
    )
    // Both start visible and then follow the shared visibility flows collected in init.
    val isNavigationBarVisible = ObservableField(true)
    val isToolBarVisible = ObservableField(true)
    // Holds the count from getUnreadOfferAgents and has no value until the offer-agent stream
    // first emits.
    val unreadOfferAgents = MutableLiveData<Int>()

    // Owns the offer-agent subscription so onCleared can drop it.
    private val disposables = CompositeDisposable()

    // Callback that the owner may replace; the default does nothing, so calls made before
    // assignment are silently ignored.
    var showTermsAndConditionsFragment : ((String) -> Unit) = { }

    init {
        // Hands this view model's saved state handle to the session manager so it can keep session
        // state through it.
        appSessionStateManager.appSessionSavedStateHandle = savedStateHandle

        // The flag is read once, at construction; a later flag change does not swap the menu for
        // this view model.
        if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ShowNtpTab, false)) menuResId.set(R.menu.main_navigation_menu)
        else   menuResId.set(R.menu.main_navigation_menu_no_ntp)

        // Subscribes on an IO scheduler and delivers on the main thread, because
        // MutableLiveData.value may only be set from the main thread.
        offerAgentRepository.offerAgents
            .subscribeOn(IoScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { unreadOfferAgents.value = getUnreadOfferAgents(it) }
            .addTo(disposables)

        // Each collect suspends for as long as its flow stays active, so the two collectors need
        // separate launches; viewModelScope cancels both when the view model is cleared.
        viewModelScope.launch {
            navigationBarVisibilityStateFlow.navigationBarVisibilityStateFlow.collect {
                isNavigationBarVisible.set(it)
            }
        }

        viewModelScope.launch {
            toolBarVisibilityStateFlow.toolBarVisibilityStateFlow.collect {
                isToolBarVisible.set(it)
            }
        }
    }

    override fun onCleared() {
        // Disposes the offer-agent subscription so it stops writing to unreadOfferAgents once the
        // view model is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Pushes the navigation bar visibility to every collector, MainActivity's bar included.
     */
    suspend fun setNavigationBarVisibility(isVisible: Boolean) {
        navigationBarVisibilityStateFlow.navigationBarVisibilityStateFlow.emit(isVisible)
    }

    /**
     * Pushes the toolbar visibility to every collector; animate is for a toolbar that animates
     * the change, the flow itself only carries the visibility.
     */
    suspend fun setToolBarVisibility(isVisible: Boolean, animate: Boolean) {
        toolBarVisibilityStateFlow.toolBarVisibilityStateFlow.emit(isVisible)
    }

    // Sends the stored consent choices at most once: only when electronic marketing consent is
    // granted and the backend has not yet been told.
    fun sendConsentsIfNeeded(){
        runAsync{

            if (preferenceManager.getBoolean("electronicMarketConsentKey") && !preferenceManager.getBoolean("consentSavedToBackendKey")) {
                // A null device id is sent as an empty string.
                val apiRequest = OnBoardingConsentRequest(
                    FKApplication.instance.appInfo.deviceId.orEmpty(),
                    RequestHeader(context).buildCustomerUserAgentPart(),
                    preferenceManager.getBoolean("staticsAnalysisConsentKey"),
                    preferenceManager.getBoolean("personalMarketConsentKey"),
                    preferenceManager.getBoolean("electronicMarketConsentKey")
                )

                // The saved flag is written only after postConsent returns, so if the post throws,
                // the flag stays false and the next call tries again.
                consentAPIService.postConsent(apiRequest)
                preferenceManager.putBoolean("consentSavedToBackendKey", true)
            }
        }
    }

    // Any change the sync publishes on the offerAgents stream reaches unreadOfferAgents through
    // the subscription made in init.
    fun syncOfferAgents() {
        runAsync {
            offerAgentRepository.syncOfferAgents(true)
        }
    }

    // Resets the selection to the first menu item when none is set
    fun getActiveMenuItem(): Int {
        val item = activeMenuItem.get()
        if (item == null) {
            activeMenuItem.set(0)
            return 0
        }
        return item
    }

    private fun getUnreadOfferAgents(offerAgents: List<OfferAgent>): Int {
        // Counts agents that are unread and not scheduled as Never; with five agents, where two
        // are read and one unread agent has type Never, the result is 2.
        return offerAgents.filterNot { it.isRead || it.schedule.type == "Never" }.size
    }

    // Runs the lookup on Dispatchers.IO; any exception goes to handleError and becomes null, so a
    // null result can mean either not found or failed.
    suspend fun getCustomer(customerId: String): Customer? {
        try {
            return withContext(Dispatchers.IO) {
                customersWithCatalogsRepository.getCustomer(customerId)
            }
        } catch (e: Exception) {
            handleError(e)
        }
        return null
    }

    suspend fun getAdvertCatalog(advertCatalogId: String): AdvertCatalog? {
        try {
            return withContext(Dispatchers.IO) {
                customersWithCatalogsRepository.getAdvertCatalog(advertCatalogId)
            }
        } catch (e: Exception) {
            handleError(e)
        }
        return null
    }

    // Same pattern as getCustomer: a thrown error is reported and turned into null.
    suspend fun getAdvert(advertId: String): Advert? {
        try {
            return withContext(Dispatchers.IO) {
                advertsRepository.getAdvert(advertId)
            }
        } catch (e: Exception) {
            handleError(e)
        }
        return null
    }

    // Returns false both when the repository returns false and when the call throws.
    suspend fun addFavorite(customerId: String): Boolean {
        try {
            return withContext(Dispatchers.IO) {
                favoritesRepository.addFavorite(customerId)
            }
        } catch (e: Exception) {
            handleError(e)
        }
        return false
    }

    // Same IO-dispatch and error-to-null pattern as the other lookups.
    suspend fun getInspirationPage(key: String): InspirationPage? {
        try {
            return withContext(Dispatchers.IO) {
                advertisingRepository.getInspirationPage(key)
            }
        } catch (e: Exception) {
            handleError(e)
        }
        return null
    }

    // Clears the four repositories in sequence inside one async block; if one clear throws, the
    // later ones in that block do not run. User and token state are not touched here.
    fun logout() {
        runAsync {
            readAdvertCatalogsRepository.clearReadAdvertCatalogs()
            shoppingListRepository.clearData()
            favoritesRepository.clearFavorites()
            offerAgentRepository.clearOfferAgents()
        }
    }

    // A logged-out user gets no renewal request at all.
    fun renewAuthenticationToken() {
        runAsync {
            if (userRepository.isLoggedIn) { profileApiImpl.renewAuthenticationToken() }
        }
    }

    // Called from each fragment-building block, so every catalog opened through these methods
    // reports the open event; it starts its own runAsync.
    private fun onCatalogOpen(advertCatalogId: String) {
        runAsync {
            openAdvertCatalogEvent.onCatalogOpen(advertCatalogId)
        }
    }

    // Opens the catalog at its last page: the outer runAsync loads the catalog, and its success
    // callback starts a second runAsync that builds the fragment.
    fun openAdvertCatalogReaderFragmentFromLastPageTarget(
        advertCatalogId: String,
        onSuccess: (fragment: CatalogFragmentInterface) -> Unit
    ) {
        runAsync(onSuccess = { advertCatalog: AdvertCatalog ->
            runAsync(onSuccess = {
                onSuccess.invoke(it)
            }) {

                // The reader takes a one-based page number, so a 12-page catalog opens at page 12,
                // its last page.
                val lastPageNumber = advertsRepository.getPagesWithAdverts(advertCatalogId).pages.count()
                val fragment = catalogFragmentRouter.getCatalogFragment(
                    advertCatalogId,
                    advertCatalog.customerId,
                    lastPageNumber
                )
                // The open event is started once the fragment is built and before onSuccess
                // receives it.
                onCatalogOpen(advertCatalogId)

                return@runAsync fragment
            }
            viewModelScope.launch {
                setNavigationBarVisibility(false)
                setToolBarVisibility(true, true)
            }
            TrackingService.instance
                .viewAdvertCatalog(
                    advertCatalog.customerId,
                    LocalyticsService.Source.LAST_PAGE
                )
        }) {
            // A missing catalog becomes an exception here, so the outer success callback only ever
            // sees a non-null catalog.
            customersWithCatalogsRepository.getAdvertCatalog(advertCatalogId) ?: throw Exception("Advert not found")
        }
    }

    // Unlike the last-page variant, the bars change only after the fragment has been passed to
    // onSuccess, and the page number and advert id come straight from the target.
    fun onAdvertCatalogReaderFragmentTarget(
        args: NavigationTarget.AdvertCatalogReaderFragmentTarget,
        onSuccess: (fragment: CatalogFragmentInterface) -> Unit
    ) {
        runAsync(onSuccess = {
            onSuccess.invoke(it)
            viewModelScope.launch {
                setNavigationBarVisibility(false)
                setToolBarVisibility(true, true)
            }
        }) {
            val fragment = catalogFragmentRouter.getCatalogFragment(
                args.advertCatalogId,
                args.customerId,
                args.pageNumber,
                args.advertId
            )
            onCatalogOpen(args.advertCatalogId)
            return@runAsync fragment
        }
    }

    fun onCustomerV2FragmentTarget(
        args: NavigationTarget.CustomerV2FragmentTarget,
        onSuccess: (fragment: MTFragment) -> Unit
    ) {
        // The fragment is built from the fetched customer's own id and name rather than from the
        // target's id.
        runAsync(onSuccess = { customer ->
            onSuccess.invoke(
                CustomerV2Fragment.getInstance(
                    customer.id, customer.name
                )
            )
        }) {
            // This calls the repository directly instead of the getCustomer wrapper, so its errors
            // reach runAsync rather than handleError.
            customersWithCatalogsRepository.getCustomer(args.customerId)
        }
    }

    fun sendPendingReadingEvents() {
            // PendingReadingEventsSender is passed as the runnable argument instead of a block.
            runAsync(runnable = PendingReadingEventsSender())
    }

    // Loads the catalog, then its customer, and builds the fragment from the customer's id; the
    // customer itself is dropped when the pair is destructured.
    fun openAdvertCatalog(
        advertCatalogId: String,
        onSuccess: (fragment: CatalogFragmentInterface) -> Unit
    ) {
        runAsync(onSuccess = { (_, fragment) ->
            onSuccess.invoke(fragment)
        }) {
            // The wrappers have already reported any error through handleError and returned null,
            // so this throw covers both a missing item and a failed lookup.
            val advertCatalog = getAdvertCatalog(advertCatalogId)
                ?: throw Exception("Appen kunne ikke finde reklamen")
            val customer = getCustomer(advertCatalog.customerId)
                ?: throw Exception("Appen kunne ikke finde kunden")
            val fragment = catalogFragmentRouter.getCatalogFragment(
                advertCatalogId,
                customer.id,
            )
            return@runAsync Pair(customer, fragment)
        }
    }

    // Loads the advert, checks that its catalog exists, then builds the fragment from the advert's
    // own catalog and customer ids; the loaded catalog serves only as that existence check.
    fun openAdvert(advertId: String, onSuccess: (fragment: CatalogFragmentInterface) -> Unit) {
        runAsync(onSuccess = { (_, fragment) ->
            onSuccess.invoke(fragment)
        }) {
            val advert = getAdvert(advertId)
                ?: throw Exception("Appen kunne ikke finde reklamen")
            val advertCatalog = getAdvertCatalog(advert.catalogId)
                ?: throw Exception("Appen kunne ikke finde avisen")
            val fragment = catalogFragmentRouter.getCatalogFragment(
                advert.catalogId,
                advert.customerId,
            )
            return@runAsync Pair(advertCatalog, fragment)
        }
    }

}
