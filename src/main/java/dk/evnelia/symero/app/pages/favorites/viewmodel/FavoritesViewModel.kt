/*
 * Builds the favorites screen as a flat list of items and hands it to a FavoritesListener. It
 * loads all customers with catalogs, marks those the favorites repository reports as favorite and
 * sorts them alphabetically. init must run first, because it stores the listener and starts the
 * load. Filtering and toggling a favorite rebuild the list from the shared allCustomers and
 * favoriteCustomerIds state. Read advert catalog ids flow from an Rx stream into LiveData that
 * every customer item receives.
 */
package dk.evnelia.symero.app.pages.favorites.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.favorites.FavoritesListener
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteCustomerItem
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteReactionItem
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteSeparator
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesBaseListItem
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesPrimaryHeadline
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesSecondaryHeadline
import dk.evnelia.symero.app.pages.loginprompt.LoginToSyncFavoritesDialogFragment
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.util.sorting.sortAlphabetically
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesViewModel
    @Inject constructor(
            private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
            private val favoritesRepository: FavoritesRepository,
            private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
            private val userRepository: UserRepository
) : BaseViewModel() {

    // Set only by init, so calling any method that notifies the listener before init throws
    // UninitializedPropertyAccessException.
    private lateinit var favoritesListener: FavoritesListener

    // In-memory record of favorites that isCustomerFavorite reads; requestData fills it and
    // onCustomerSelected keeps it in step with the repository.
    private val favoriteCustomerIds = ArrayList<String>()
    // Full customer list in alphabetical order, replaced on each load and filtered again on every
    // rebuild.
    private val allCustomers = ArrayList<Customer>()

    // Last built list; the casts to ArrayList when passing it on hold because prepareListItems
    // always returns an ArrayList.
    private var items: List<FavoritesBaseListItem> = ArrayList()

    private var reactionNoFavoritesItem = FavoriteReactionItem()
    private var reactionNoFavorites = ""
    private var favoritesHeadline = ""
    private var nonFavoritesHeadline = ""

    private var filterQuery = ""

    private val disposables = CompositeDisposable()

    // One LiveData instance shared by every FavoriteCustomerItem, so a single update reaches all
    // rows.
    private val readAdvertCatalogs = MutableLiveData<List<String>>()

    fun init(favoritesFragment: FavoritesListener) {
        this.favoritesListener = favoritesFragment

        setReadAdvertCatalogsObservers()

        requestData()
    }

    private fun hasFavorites(): Boolean = favoriteCustomerIds.any()

    // Subscribes on the IO scheduler and observes on the main thread; the subscription is added to
    // disposables so onCleared ends it.
    private fun setReadAdvertCatalogsObservers() {
        readAdvertCatalogsRepository.readAdvertCatalogs
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { readAdvertCatalogs.postValue(it) }.addTo(disposables)
    }

    fun setStringResources(favoritesHeadline: String, nonFavoritesHeadline: String, reactionNoFavorites: String) {
        this.favoritesHeadline = favoritesHeadline
        this.nonFavoritesHeadline = nonFavoritesHeadline
        this.reactionNoFavorites = reactionNoFavorites
    }

    // Clears any earlier filter so the first list shows every customer.
    private fun requestData() {
        filterQuery = ""

        runAsync(runnable = {
            customersWithCatalogsRepository.getCustomers()
        }, onSuccess = { customers ->

            customers.forEach { customer ->
                if (favoritesRepository.isCustomerFavorite(customer.id)) {
                    // Favorite state is read once per customer here; later changes go through
                    // onCustomerSelected.
                    favoriteCustomerIds.add(customer.id)
                }
            }

            val sortedCustomers = customers.toMutableList()
            sortedCustomers.sortAlphabetically()
            this.allCustomers.clear()
            this.allCustomers.addAll(sortedCustomers)

            items = prepareListItems()

            viewModelScope.launch(Dispatchers.Main) {
                // Switched to the main dispatcher before notifying, since the listener updates the
                // UI.
                favoritesListener.onReceiveCustomerListItems(items as ArrayList<FavoritesBaseListItem>)
            }
        })
    }

    // Order is primary headline, then favorites or the reaction item, then separator, secondary
    // headline and non-favorites. With filter "ab" and customers Abc (favorite), abx and Bcd, the
    // case-insensitive prefix match gives favorites [Abc] and non-favorites [abx], and Bcd is
    // dropped.
    private fun prepareListItems(): ArrayList<FavoritesBaseListItem> {
        val favoriteCustomers = ArrayList<Customer>()
        val nonFavoriteCustomers = ArrayList<Customer>()
        val list = ArrayList<FavoritesBaseListItem>()

        list += FavoritesPrimaryHeadline(favoritesHeadline)

        for (customer in allCustomers) {
            if (filterQuery.isNotEmpty()) {
                if (customer.name.startsWith(filterQuery, true)) {
                    (if (isCustomerFavorite(customer)) favoriteCustomers else nonFavoriteCustomers)
                            .add(customer)
                }
            } else {
                (if (isCustomerFavorite(customer)) favoriteCustomers else nonFavoriteCustomers)
                        .add(customer)
            }
        }

        if (favoriteCustomers.size > 0) {
            for (customer in favoriteCustomers) {
                list.add(FavoriteCustomerItem(customer, customersWithCatalogsRepository, readAdvertCatalogs))
            }
        } else {
            // The reaction shows with no filter, or when no favorites exist at all; with a filter
            // that matches none of the existing favorites, the favorite section is just its
            // headline.
            if (filterQuery.isEmpty() || !hasFavorites()) {
                val item = FavoriteReactionItem(reactionNoFavorites)
                reactionNoFavoritesItem = item
                list.add(item)
            }
        }


        // Separator and secondary headline are added even when no non-favorite customer matched.
        list.add(FavoriteSeparator())
        list.add(FavoritesSecondaryHeadline(nonFavoritesHeadline))

        if (nonFavoriteCustomers.size > 0) {
            for (customer in nonFavoriteCustomers) {
                list.add(FavoriteCustomerItem(customer, customersWithCatalogsRepository, readAdvertCatalogs))
            }
        }

        // Leaves both temporary lists empty
        favoriteCustomers.clear()
        favoriteCustomers.addAll(favoriteCustomers)
        nonFavoriteCustomers.clear()
        nonFavoriteCustomers.addAll(nonFavoriteCustomers)
        return list
    }

    // Rebuilds and notifies on the caller's thread, with no async step or animation call.
    fun filterCustomers(filterQuery: String) {
        this.filterQuery = filterQuery
        items = prepareListItems()
        this.favoritesListener.onReceiveCustomerListItems(items as ArrayList<FavoritesBaseListItem>)
    }

    fun isCustomerFavorite(customer: Customer): Boolean {
        return favoriteCustomerIds.contains(customer.id)
    }

    // Toggles the favorite state, updating the repository and favoriteCustomerIds together so the
    // rebuilt list matches what is stored.
    fun onCustomerSelected(customer: Customer) {
        runAsync(runnable = {

            if (!isCustomerFavorite(customer)) {
                favoritesRepository.addFavorite(customer.id)
                favoriteCustomerIds.add(customer.id)
            } else {
                favoritesRepository.removeFavorite(customer.id)
                favoriteCustomerIds.remove(customer.id)
            }

            CloudServiceHelperV2.getInstance().logReportFavoriteCustomers(favoriteCustomerIds)

            items = prepareListItems()

            withContext(Dispatchers.Main) { favoritesListener.onAnimateListChanges(items as ArrayList<FavoritesBaseListItem>) }
        })
    }

    // Disposes the read advert catalogs subscription so it stops posting to the LiveData after the
    // ViewModel is gone.
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    // True only when the user is logged out and
    // LoginToSyncFavoritesDialogFragment.markedFavoriteOnce is still false.
    fun shouldShowLoginDialog(): Boolean {
        return !userRepository.isLoggedIn && !LoginToSyncFavoritesDialogFragment.markedFavoriteOnce
    }
}
