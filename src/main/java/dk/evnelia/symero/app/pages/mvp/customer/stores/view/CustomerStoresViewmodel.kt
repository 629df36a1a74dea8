/*
 * Loads a customer's stores and the customer record for a store list screen and exposes them, plus
 * favorite-status events, through LiveData. Calling init(customerId) starts both requests through
 * runAsync. Stores are sorted by distance when a saved location exists, and StoreItems are built
 * from the same list. A favorites subscription made at construction reports added or removed for
 * the loaded customer, and onCleared disposes it.
 */
package dk.evnelia.symero.app.pages.mvp.customer.stores.view

import android.location.Location

import androidx.lifecycle.MutableLiveData

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.loginprompt.LoginToSyncFavoritesDialogFragment
import dk.evnelia.symero.app.pages.mvp.customer.stores.adaper.item.StoreItem
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.LocationBased
import dk.evnelia.symero.data.api.models.Store
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.stores.StoresRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Collections

import javax.inject.Inject

class CustomerStoresViewmodel @Inject constructor(
        internal val favoritesRepository: FavoritesRepository,
        private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
        private val storesRepository: StoresRepository,
        private val preferenceManager: PreferenceManager,
        private val userRepository: UserRepository
) : BaseViewModel() {

    val eventsLiveData = ActionLiveData<Event>()

    val stores = MutableLiveData<List<Store>>()

    val storeItems = MutableLiveData<List<StoreItem>>()

    val customer = MutableLiveData<Customer>()

    /**
     * Set from preferences when the store request starts, so distances and the item flag use that
     * location rather than one saved later.
     */
    private var mLastLocation: Location? = null

    private val disposables = CompositeDisposable()

    init {

        // Report whether the shown customer is a favorite whenever the favorites change
        favoritesRepository.favorites.subscribe {
            // Favorite changes arriving before the customer has been posted produce no event.
            customer.value?.let {
                if (favoritesRepository.isCustomerFavorite(it.id)) {
                    eventsLiveData.sendAction(Event.OnFavoriteAdded)
                } else {
                    eventsLiveData.sendAction(Event.OnFavoriteRemoved)
                }
            }
        }.addTo(disposables)

    }

    fun init(customerId: String) {
        requestStores(customerId)
        requestCustomer(customerId)
    }

    fun isCustomerFavorite(customer: Customer) = favoritesRepository.isCustomerFavorite(customer.id)


    private fun onReceiveStores(stores: List<Store>) {

        // The same list instance is posted and then sorted in place below.
        this.stores.postValue(stores)

        // Without a saved location, distances stay untouched and the repository's order is kept.
        mLastLocation?.let { location ->
            stores.forEach { store -> store.updateDistance(location) }
            Collections.sort(stores, LocationBased.distanceComparator)
        }

        // The flag tells each item whether a distance was computed, which is true only when a
        // location was present.
        storeItems.postValue(stores.map { store: Store -> StoreItem(store, mLastLocation != null) })
    }

    fun onFavoriteChanged(customer: Customer) {

        // Status is read before the async work, so the toggle follows the state at call time: a
        // customer that is a favorite gets removed, otherwise added.
        val isFavorite = favoritesRepository.isCustomerFavorite(customer.id)

        runAsync(
                runnable = {

                    if (!isFavorite) {
                        // The resulting favorites emission triggers the event from the
                        // constructor's subscription.
                        favoritesRepository.addFavorite(customer.id)
                    } else {
                        favoritesRepository.removeFavorite(customer.id)
                    }
                }
        )
    }

    private fun requestStores(customerId: String) {
        mLastLocation = lastKnownLocation

        runAsync(
            runnable = { storesRepository.getStores(customerId) },
            onSuccess = { onReceiveStores(it) }
        )
    }

    private fun requestCustomer(customerId: String) {
        runAsync(
            runnable = { customersWithCatalogsRepository.getCustomer(customerId) },
            onSuccess = { customer.postValue(it) }
        )
    }

    private val lastKnownLocation: Location?
        get () = preferenceManager.lastKnownLocation

    override fun onCleared() {
        super.onCleared()

        // Ends the favorites subscription so it stops posting events after the view model is gone.
        disposables.clear()
    }

    /**
     * True only for a logged-out user while the dialog's shared flag shows no favorite has been
     * marked yet.
     */
    fun shouldLoginToSyncShowDialog() = !userRepository.isLoggedIn && !LoginToSyncFavoritesDialogFragment.markedFavoriteOnce

    sealed class Event {
        data object OnFavoriteAdded : Event()
        data object OnFavoriteRemoved : Event()
    }

}
