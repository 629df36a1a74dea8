/*
 * Drives the screen for one shopping list's entries. setShoppingList must run first, because the
 * entries observable, syncing and menu checks all read shoppingList.value. getEntriesObservable
 * turns the repository's entry stream into adapter rows and records whether the list is empty,
 * which secondaryMenuEnabled later reads. Sync state is shared through isSyncing: syncEntries sets
 * it, and either each entry emission or a 3-second timer clears it. User actions either go
 * straight to the repository or leave as Event values on eventsLiveData for the observing
 * fragment.
 */
package dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.framework.mvvm.adapter.OnRearrangeBaseAdapterItemsCallback
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface
import dk.evnelia.symero.app.pages.customerV2.ui.CustomerV2Fragment
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel.ShoppingListEntriesMoreOptionsListener
import dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntriesEditButtonModel
import dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel
import dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListNoEntriesModel
import dk.evnelia.symero.app.views.edittext.MTAddTextInputView
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.services.network.ConnectivityService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.delay

class ShoppingListEntriesViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    private val connectivityService: ConnectivityService,
    private val catalogFragmentRouterInterface: CatalogFragmentRouterInterface,
    val userRepository: UserRepository,
) : BaseViewModel(), MTAddTextInputView.AddTextInputViewListener, SwipeRefreshLayout.OnRefreshListener,
    ShoppingListEntriesMoreOptionsListener {
    /**
     * Navigation, keyboard and input-validation outcomes all reach the screen through this stream
     * rather than through direct view calls.
     */
    val eventsLiveData = ActionLiveData<Event>()
    val shoppingList = MutableLiveData<ShoppingList>()
    val shoppingListEntriesEditModeEnabled = MutableLiveData(false)
    val isSyncing = MutableLiveData(false)
    /**
     * Written only inside the mapping in getEntriesObservable, so it stays false until the first
     * emission that has no visible entries.
     */
    private var shoppingListIsEmpty = false
    /**
     * Becomes true only in the onSuccess of the background sync started by syncEntries.
     */
    var hasSyncedOnce = MutableLiveData(false)
    val enabledSwipeToRefresh = MutableLiveData(false)
    val enteredTextFieldValue = MutableLiveData("")
    /**
     * Built once and reused as the first row of every non-empty emission.
     */
    private val shoppingListEntriesEditButton = ShoppingListEntriesEditButtonModel(this)

    /**
     * Falls back to an empty title when no list has been set yet.
     */
    val shoppingListTitle: String
        get() = shoppingList.value?.name ?: ""

    init {
        hasSyncedOnce.value = false
    }

    /**
     * One-off actions for the fragment to carry out, such as navigation, sharing, keyboard
     * toggling or validation messages.
     */
    sealed class Event {
        data class ToggleKeyboard(val show: Boolean) : Event()
        data class ViewMembers(val shoppingList: ShoppingList) : Event()
        data class SharedShoppingList(
            val name: String,
            val entries: List<ShoppingListEntry>
        ) : Event()

        data class PushFragment(val fragment: MTFragment) : Event()
        data object ToolbarChanged : Event()
        data object InputTooLong : Event()
        data object InputTooShort : Event()
        data class EditShoppingList(val shoppingListEntry: ShoppingListEntry) : Event()
    }

    /**
     * Entry ids already deleted during this view model's lifetime, so that a repeated tap on the
     * same entry sends only one delete to the repository.
     */
    private val deletedEntriesInSession = HashSet<Long>()

    // SHOPPING LIST ---------------------------------------------------------------------------------------------------

    fun setShoppingList(shoppingList: ShoppingList) {
        // Set here as well as in syncEntries, because syncEntries skips its own update while
        // offline or while a sync is flagged.
        enabledSwipeToRefresh.value = userRepository.isLoggedIn && connectivityService.isConnected
        this.shoppingList.value = shoppingList

        // Sync
        syncEntries()

        // Tracking
        CloudServiceHelperV2.getInstance().logViewShoppingList(
            (shoppingList.remoteShoppingListId ?: shoppingList.shoppingListId).toString(),
            shoppingList.name,
        )
    }

    /**
     * Must be called after setShoppingList: without a list it returns a fixed empty LiveData that
     * never updates.
     */
    fun getEntriesObservable(): LiveData<List<BaseAdapterModel>> {
        val shoppingListId = shoppingList.value?.shoppingListId
        if (shoppingListId != null) {
            return shoppingListRepository.getShoppingListEntriesObservable(shoppingListId).map {
                val result = arrayListOf<BaseAdapterModel>()
                // Entries waiting to be removed on the server are hidden
                val realmResults = it?.filter { entry ->
                    entry.actionToBeSynced != SyncableRealmObject.Companion.ActionToBeSynced.Remove
                } ?: emptyList()
                // Example: three entries with one marked Remove produce the edit button plus two
                // entry rows; if every entry is marked Remove, only the no-entries row is shown.
                if (realmResults.isNotEmpty()) {
                    result.add(shoppingListEntriesEditButton)
                    shoppingListIsEmpty = false
                    for (realmResult in realmResults) {
                        result.add(ShoppingListEntryModel(this, realmResult, shoppingListRepository))
                    }
                } else {
                    shoppingListIsEmpty = true
                    result.add(ShoppingListNoEntriesModel(this))
                }
                // Any repository emission ends the syncing indicator, so it can stop before the
                // 3-second timer in syncEntries fires.
                isSyncing.value = false
                result
            }
        }
        return MutableLiveData(emptyList())
    }

    /**
     * Starts an entry sync and a member sync, then checks off the main thread whether the entries
     * observable already holds a value, requesting a list-entries sync only when it does not.
     */
    fun getShoppingListEntries(shoppingList: ShoppingList) {
        syncEntries()
        shoppingListRepository.getShoppingListMembersObservable(shoppingList)
        shoppingListRepository.syncMembers(shoppingList.shoppingListId)

        runAsync {
            val liveData = shoppingListRepository.getShoppingListEntriesObservable(shoppingList.shoppingListId)
            if (liveData.value == null)
                shoppingListRepository.syncListEntries(shoppingList.shoppingListId)
        }
    }

    private fun syncEntries() {
        // Skips the work while a sync is flagged or the device is offline; a logged-out user gets
        // isSyncing false, so nothing shows as syncing.
        if (isSyncing.value != true && connectivityService.isConnected) {
            val loggedIn = userRepository.isLoggedIn
            enabledSwipeToRefresh.value = loggedIn
            isSyncing.value = loggedIn

            if (shoppingList.value == null) {
                return
            }

            // Clears the flag after 3 seconds whether or not the sync has finished, so the refresh
            // indicator cannot stay on and a later refresh can pass the guard again.
            Handler(Looper.getMainLooper()).postDelayed({
                isSyncing.value = false
            }, TimeUnit.SECONDS.toMillis(3))
            // The sync runs in the background and waits 50 ms before onSuccess marks hasSyncedOnce
            // on completion.
            runAsync(
                runnable = {
                    shoppingListRepository.syncShoppingListEntries(shoppingList.value!!.shoppingListId)
                    delay(50)
                },
                onSuccess = {
                    hasSyncedOnce.value = true
                }
            )
        }
    }

    val rearrangeCallbackEntries: OnRearrangeBaseAdapterItemsCallback = object : OnRearrangeBaseAdapterItemsCallback {

        // Weights follow the visible order of entry rows only. Example: rows [edit button, A, B,
        // C] give A=0, B=1, C=2, because the button row uses no weight. The entries are changed in
        // place before being handed to the repository.
        override fun onItemsRearranged(items: List<BaseAdapterModel>) {
            val updatedEntries = arrayListOf<ShoppingListEntry>()
            var weight = 0L
            items.forEach { item ->
                if (item is ShoppingListEntryModel) {
                    item.shoppingListEntry.weight = weight
                    updatedEntries.add(item.shoppingListEntry)
                    weight++
                }
            }

            shoppingListRepository.onShoppingListEntriesReordered(updatedEntries)
        }
    }

    fun onShoppingListEntryCrossedOut(shoppingListEntry: ShoppingListEntry) {
        // The caller has already changed the entry's crossed-out state; this only persists it.
        shoppingListRepository.updateShoppingListEntry(shoppingListEntry)
    }

    fun toggleEditMode() {
        // A null value counts as off, so the first toggle turns edit mode on.
        shoppingListEntriesEditModeEnabled.let {
            it.value = !(it.value ?: false)
        }
    }

    fun editShoppingListEntry(entry: ShoppingListEntry) {
        eventsLiveData.sendAction(Event.EditShoppingList(entry))
    }

    fun deleteShoppingListEntry(entry: ShoppingListEntry) {
        // A second call with an id already in the set does nothing, including the tracking log.
        if (!deletedEntriesInSession.contains(entry.entryId)) {
            deletedEntriesInSession.add(entry.entryId)
            shoppingListRepository.deleteShoppingListEntry(entry)
            // Logging happens only when a list is set, and remote ids are preferred over local
            // ones when present.
            shoppingList.value?.let {
                CloudServiceHelperV2.getInstance().logDoDeleteShoppingListEntry(
                    (it.remoteShoppingListId ?: it.shoppingListId).toString(),
                    it.name,
                    (entry.remoteEntryId ?: entry.entryId).toString(),
                    entry.title,
                    entry.advertId,
                )
            }
        }
    }

    /**
     * Any touch on the list hides the keyboard. Returning false leaves the touch unconsumed, so
     * scrolling and clicks still work.
     */
    val recyclerViewTouchListener = View.OnTouchListener { _, _ ->
        eventsLiveData.sendAction(Event.ToggleKeyboard(false))
        false
    }

    fun openAdvert(shoppingListEntry: ShoppingListEntry) {
        // Nothing happens unless advertId, customerId and catalogId are all present. Feed entries
        // also need a customer name to open the customer page. Other entries build a catalog
        // fragment in the background at their page, defaulting to page 0.
        shoppingListEntry.advertId?.let { advertId ->
            shoppingListEntry.customerId?.let { customerId ->
                shoppingListEntry.catalogId?.let { catalogId ->
                    when {
                        shoppingListEntry.isFeed -> {
                            shoppingListEntry.customerName?.let { customerName ->
                                val fragment = CustomerV2Fragment.getInstance(
                                    customerId = customerId,
                                    customerName = customerName,
                                    loadAdvertWithId = advertId
                                )
                                eventsLiveData.sendAction(Event.PushFragment(fragment))
                            }
                        }

                        !shoppingListEntry.isFeed -> {
                            runAsync(runnable = {
                                val pageNumber = shoppingListEntry.pageNumber ?: 0
                                return@runAsync catalogFragmentRouterInterface.getCatalogFragment(
                                    catalogId,
                                    customerId,
                                    pageNumber,
                                    advertId
                                ) as MTFragment
                            }, onSuccess = { fragment ->
                                eventsLiveData.sendAction(Event.PushFragment(fragment))
                            })
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    // EVENT LISTENERS -------------------------------------------------------------------------------------------------

    override fun onSubmitInputText(text: String?) {
        // Null or whitespace-only input is ignored silently. Example: " a " trims to "a", length
        // 1, and triggers InputTooShort; 2 to 255 trimmed characters are accepted.
        val trimmedText = text?.trim() ?: ""
        if (trimmedText.isEmpty()) {
            return
        }

        if (trimmedText.length < 2) {
            eventsLiveData.sendAction(Event.InputTooShort)
            return
        }

        if (trimmedText.length > 255) {
            eventsLiveData.sendAction(Event.InputTooLong)
            return
        }

        // The field is cleared and the entry is created only when a list is set; otherwise the
        // typed text stays in place.
        shoppingList.value?.let { shoppingListModel ->
            enteredTextFieldValue.value = ""
            runAsync {
                shoppingListRepository.createShoppingListEntry(shoppingListModel.shoppingListId, trimmedText)
            }
        }
    }

    override fun viewMembersClicked(shoppingList: ShoppingList) {
        eventsLiveData.sendAction(Event.ViewMembers(shoppingList))
    }

    override fun shareShoppingListClicked(shoppingList: ShoppingList) {
        // Reads the current value of the entries observable in the background. When that value is
        // null it requests a sync but still returns null, so that tap sends no share event.
        runAsync(runnable = {
            val shoppingListEntries = shoppingListRepository.getShoppingListEntriesObservable(shoppingList.shoppingListId)
            if (shoppingListEntries.value == null) {
                shoppingListRepository.syncListEntries(shoppingList.shoppingListId)
            }
            return@runAsync shoppingListEntries.value
        }, onSuccess = { entries ->
            if (entries != null) {
                eventsLiveData.sendAction(Event.SharedShoppingList(shoppingList.name, entries))
            }
        })
    }

    override fun editShoppingListClicked(shoppingList: ShoppingList) {
        // Always turns edit mode on instead of toggling it.
        shoppingListEntriesEditModeEnabled.value = true
    }

    override fun onRefresh() {
        // Pull-to-refresh goes through the same guard, so a pull during an active sync window does
        // nothing.
        syncEntries()
    }

    fun secondaryMenuEnabled(): Boolean {
        // The menu is hidden only for an empty list, in two cases: sync or members is disabled, or
        // the owner's member/invite limit is 0 or less (null counts as 0). Before the first entry
        // emission the list is not treated as empty, so the menu stays enabled.
        return if (shoppingListIsEmpty && (!shoppingListRepository.shoppingListSyncEnabled() || !shoppingListRepository.shoppingListMembersEnabled())) {
            false
        } else if (shoppingListIsEmpty && (shoppingList.value?.isowner == true) && (shoppingListRepository.getMemberAndInviteLimit().get() ?: 0 <= 0)) {
            false
        } else {
            true
        }
    }
}
