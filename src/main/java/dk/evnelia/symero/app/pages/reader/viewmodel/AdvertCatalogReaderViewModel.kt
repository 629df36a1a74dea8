/*
 * Drives the advert catalog reader. loadDataIfNeeded fetches the customer, the catalog and its
 * pages with adverts through runAsync, then signals readiness through dataIsReady. From init
 * onward, the favorites and read-catalog lists stream from their repositories into LiveData until
 * onCleared disposes the subscriptions. customerId and advertCatalogId must be assigned before
 * loading does anything. An advert requested by id opens only once both that advert and the page
 * data are present, whichever arrives last.
 */
package dk.evnelia.symero.app.pages.reader.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.PagesWithAdverts
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class AdvertCatalogReaderViewModel @Inject constructor(
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    private val advertsRepository: AdvertsRepository,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    private val favoritesRepository: FavoritesRepository,
    val featureFlagService: FeatureFlagService
) : BaseViewModel() {

    /**
     * Both ids are checked with isInitialized in loadDataIfNeeded, so calling it before they are
     * assigned does nothing instead of throwing.
     */
    lateinit var customerId: String
    lateinit var advertCatalogId: String
    var pageNumber = 0
    var isDataLoaded = false
    /**
     * Blocks a second overlapping load. It is reset on both success and failure, so a failed load
     * can be retried.
     */
    var requestsInProgress = false
    var snackBarInitialized = false
    /**
     * Takes the repository's result, so a false return lets a later load try to mark the catalog
     * as read again.
     */
    private var readingRegistered = false

    private val disposables = CompositeDisposable()

    var advertCatalog = ObservableField<AdvertCatalog>()
    var customer = ObservableField<Customer>()
    val firstPageLogged = ObservableField(false)
    val gridPage = ObservableField(0)
    var gridOverviewEnabled = false
    var doublePageViewEnabled = false

    var openAdvertListener = ActionLiveData<Advert>()
    var advertCatalogSelected = ActionLiveData<AdvertCatalog>()
    var pagesWithAdverts: PagesWithAdverts? = null

    private val _favorites = MutableLiveData<List<String>>()
    val favorites: LiveData<List<String>>
        get() {
            return _favorites
        }

    val readAdvertCatalogs = MutableLiveData<List<String>>()

    /**
     * Holds the looked-up advert until the pages have loaded.
     */
    private var openAdvertWhenReady: Advert? = null
    var dataIsReady = ActionLiveData<Boolean>()
    var customerSelected = ActionLiveData<Customer>()
    /**
     * Makes openAdvertListener fire at most once per view model, even though openAdvertIfReady is
     * reached from both the load path and the advert lookup.
     */
    private var advertOpened = false

    init {
        setLastPageFavoriteObservers()
    }

    private fun setLastPageFavoriteObservers() {

        // Values go through postValue, so observers see them on the main thread.
        favoritesRepository.favorites
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { favorites -> _favorites.postValue(favorites) }
                .addTo(disposables)

        readAdvertCatalogsRepository
                .readAdvertCatalogs
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { readAdvertCatalogs -> this.readAdvertCatalogs.postValue(readAdvertCatalogs) }
                .addTo(disposables)

    }

    fun loadDataIfNeeded(forceFetch: Boolean = false) {
        // For example, if customerId is set but advertCatalogId is not, nothing runs and
        // isDataLoaded stays false. A call after the id is assigned still loads.
        if (!isDataLoaded && !requestsInProgress && this::customerId.isInitialized && this::advertCatalogId.isInitialized) {
            requestsInProgress = true
            runAsync(onFailure = { requestsInProgress = false }, onSuccess = {
                requestsInProgress = false
            }, runnable = {

                customer.set(customersWithCatalogsRepository.getCustomer(customerId))

                customersWithCatalogsRepository
                    .getAdvertCatalog(
                        advertCatalogId, forceFetch
                    )?.let {
                        // A null catalog skips both setting it and marking it read, but page
                        // loading below still goes ahead.
                        advertCatalog.set(it)
                        setAdvertCatalogAsRead(it)
                    }

                advertsRepository.getPagesWithAdverts(advertCatalogId)?.also {
                    pagesWithAdverts = it
                    dataIsReady.sendAction(true)
                    isDataLoaded = true
                    // Covers the case where openAdvertWithIdWhenReady finished before the pages
                    // arrived.
                    openAdvertIfReady()
                }
            })
        }
    }

    fun openAdvertWithIdWhenReady(advertId: String) {
        // onSuccess gets the advert returned by the runnable. If pages are not loaded yet, the
        // advert waits for the call in loadDataIfNeeded.
        runAsync(onSuccess = {
            openAdvertWhenReady = it
            openAdvertIfReady()
        }, runnable = {
            advertsRepository.getAdvert(advertId)
        })
    }

    private fun openAdvertIfReady() {
        openAdvertWhenReady?.let { advert ->
            if (pagesWithAdverts != null && !advertOpened) {
                advertOpened = true
                openAdvertListener.sendAction(advert)
            }
        }
    }

    fun setGridPage(pageNumber: Int) {
        gridPage.set(pageNumber)
    }

    private fun setAdvertCatalogAsRead(advertCatalog: AdvertCatalog) {
        if (!readingRegistered) {
            runAsync(onSuccess = {
                readingRegistered = it
                TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_ADVERT_CATALOG, null)
            }, runnable = {
                readAdvertCatalogsRepository.setAdvertCatalogAsRead(advertCatalog.id, true, true)
            })
        }
    }

    override fun onCleared() {
        // Stops both repository streams so they no longer post into this view model's LiveData.
        disposables.dispose()
        super.onCleared()
    }
}
