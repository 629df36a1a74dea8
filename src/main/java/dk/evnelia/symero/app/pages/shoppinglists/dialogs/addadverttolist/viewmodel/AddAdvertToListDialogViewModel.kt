/*
 * Backs a dialog that lets the user add one advert to any of their shopping lists. init stores the
 * advert and asks the repository to sync lists, then rebuilds the adapter rows and syncs each
 * list's entries. getShoppingLists turns the repository's current lists into one row per
 * non-invite list, flagged when that list already holds the advert, or a single empty-state row.
 * addAdvertToShoppingList blocks repeat taps on each list and rebuilds the rows after a successful
 * add. All work goes through runAsync from BaseViewModel.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel

import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.model.AddAdvertToShoppinglistEmptyListModel
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.model.AddAdvertToShoppinglistModel
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import javax.inject.Inject

class AddAdvertToListDialogViewModel @Inject constructor(
    val shoppingListRepository: ShoppingListRepository
) : BaseViewModel() {

    private var advert: AdvertBaseModel? = null
    private var previousFragmentTag: String? = null
    private var fromContext: FromContext? = null

    val shoppingListsItems = MutableLiveData<List<BaseAdapterModel>>()
    val title = MutableLiveData<String>()
    val hasShoppingLists = MutableLiveData<Boolean>(true)
    val createNewListListener = ActionLiveData<Boolean>()

    private val advertIdsLoading = mutableMapOf<Long, Boolean>() // Shopping list ID + boolean whether loading or not

    fun init(advert: AdvertBaseModel, previousFragmentTag: String?, fromContext: FromContext) {
        this.advert = advert
        title.value = advert.title
        this.fromContext = fromContext
        this.previousFragmentTag = previousFragmentTag

        // Sync the shopping lists, then refresh the lists and their entries
        runAsync(onSuccess = {
            syncShoppingLists()
            syncShoppingListEntries()
        }) {
            // The row rebuild and entry sync start only after this list sync succeeds.
            // syncShoppingLists also starts its own entry sync once the rows are published.
            shoppingListRepository.syncShoppingLists()
        }
    }

    private fun syncShoppingLists() {
        // hasShoppingLists becomes false only when the sole row is the empty-state model, for
        // example when no lists exist or every list is an invite.
        runAsync(onSuccess = {
            hasShoppingLists.value = it.any { it !is AddAdvertToShoppinglistEmptyListModel }
            shoppingListsItems.value = it
            syncShoppingListEntries()
        }) {
            getShoppingLists()
        }
    }

    private fun syncShoppingListEntries() {
        runAsync {
            // Reads the observable's current value without waiting for an emission. A null value
            // becomes an empty list, so no entries are synced.
            val shoppingLists = shoppingListRepository.getShoppingListsObservable().value ?: ArrayList()
            shoppingLists.forEach {
                shoppingListRepository.syncShoppingListEntries(it.shoppingListId)
            }
        }
    }

    /**
     * If init has not set an advert, or there are no lists, the result is just the empty-state
     * row.
     */
    private suspend fun getShoppingLists(): List<BaseAdapterModel> {
        val shoppingLists = shoppingListRepository.getShoppingListsObservable().value ?: listOf()

        val list = mutableListOf<BaseAdapterModel>()
        val advertId = advert?.id

        if (shoppingLists.isNotEmpty() && advertId != null) {
            // Collects the IDs of lists already holding the advert. For example, if the advert is
            // in lists 3 and 7, the rows for 3 and 7 get isAddedToList true.
            val shoppingListsEntry = ArrayList(shoppingListRepository.getShoppingListEntriesContainingAdvertWithId(
                advertId)?.map { it.shoppingListId } ?: listOf())

            // Invite lists are skipped, so a user with only invites sees the empty-state row.
            shoppingLists
                .filter { !it.isInvite() }
                .forEach {
                    list.add(
                        AddAdvertToShoppinglistModel(
                            addAdvertToListDialogViewModel = this,
                            shoppingList = it,
                            isAddedToList = shoppingListsEntry.contains(it.shoppingListId)))
                }
        }

        if (list.isEmpty()) {
            list.add(AddAdvertToShoppinglistEmptyListModel())
        }

        return list
    }

    fun addAdvertToShoppingList(shoppingList: ShoppingList) {
        // Without an advert from init, the call does nothing.
        val advert = advert ?: return

        // A second tap on the same list is ignored while its add is still running. The flag is
        // cleared when the add succeeds or fails, keyed by shopping list ID.
        if (advertIdsLoading[shoppingList.shoppingListId] == true) {
            return
        }

        // The flag is set before the async work starts, so a second tap that arrives early is
        // already blocked.
        advertIdsLoading[shoppingList.shoppingListId] = true

        runAsync(onFailure = {
            advertIdsLoading[shoppingList.shoppingListId] = false
        }, onSuccess = {
            advertIdsLoading[shoppingList.shoppingListId] = false
            syncShoppingLists()
        }) {
            // The advert's title is passed as the entry text, together with the advert itself.
            shoppingListRepository.createShoppingListEntry(shoppingList.shoppingListId, advert.title, advert)
        }
    }

    fun createNewShoppingList() {
        // Only signals the view to start list creation; the dialog itself creates nothing.
        createNewListListener.sendAction(true)
    }

    enum class FromContext {
        AdvertCatalog,
        AdvertDetails,
        OfferAgent
    }
}
