/*
 * Builds the rows for the shopping-lists overview screen and routes user actions on them to the
 * view as one-shot ActionLiveData events. getShoppingListsObservable maps the repository's list
 * stream into a headline, an edit button, invite rows, own-list rows and a trailing spacer. Each
 * emission also updates the observable count, loaded and edit-mode fields. In split-screen mode
 * the same mapping keeps selectedShoppingList pointing at a real list, sending a click or create
 * event when it does not, while row models call back into the click, edit and delete methods here
 * and drag reordering writes weights back through the repository.
 */
package dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.framework.mvvm.adapter.EmptySpaceAdapterModel
import dk.evnelia.symero.app.framework.mvvm.adapter.OnRearrangeBaseAdapterItemsCallback
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models.ShoppingListInviteModel
import dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models.ShoppingListModel
import dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models.ShoppingListsEditButtonModel
import dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models.ShoppingListsEmptyModel
import dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models.ShoppingListsHeadlineModel
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.services.network.ConnectivityService
import javax.inject.Inject

class ShoppingListsOverviewViewModel @Inject constructor(
        val shoppingListRepository: ShoppingListRepository,
        val connectivityService: ConnectivityService,
        val userRepository: UserRepository)
    : BaseViewModel(), SwipeRefreshLayout.OnRefreshListener
{
    // Created on the first getShoppingListsObservable call and reused afterwards, so every
    // observer shares one mapped stream.
    private lateinit var shoppingListsItems: MutableLiveData<List<BaseAdapterModel>>

    var showedTeaserDialogOnce = false

    // The same headline and edit-button instances head every emitted list.
    private val shoppinglistsHeadline = ShoppingListsHeadlineModel(this)

    private val shoppinglistsEditButton = ShoppingListsEditButtonModel(this)

    // Counts lists not pending removal, including invites even when invite rows are hidden.
    val shoppinglistsCount = ObservableField<Int>(0)

    val shoppingListsEditModeEnabled = ObservableField<Boolean>(false)

    val splitScreenEnabled = ObservableField<Boolean>(false)

    val textEditModeEnabled = ObservableField<String>("")

    val textEditModeDisabled = ObservableField<String>("")

    val shoppingListTitle = ObservableField<String>("")

    val shoppingListSecondaryTitle = ObservableField<String>("")

    val enabledSwipeToRefresh = MutableLiveData<Boolean>(false)

    val shoppingListsLoadedOnce = ObservableField<Boolean>(false)

    var shoppingListClickListener = ActionLiveData<ShoppingList>()

    var shoppingListInvitationClickListener = ActionLiveData<ShoppingList>()

    var editShoppingListClickListener = ActionLiveData<ShoppingList>()

    var deleteShoppingListClickListener = ActionLiveData<ShoppingList>()

    var createShoppingListClickListener = ActionLiveData<Boolean>()

    val toggleKeyboardListener = ActionLiveData<Boolean>()

    val isSyncing = ActionLiveData<Boolean>()

    // Id of the list shown beside the overview; null means nothing is chosen or a new list is
    // being created.
    val selectedShoppingList = ObservableField<Long>()

    // Hides the keyboard on any touch in the list; returning false leaves the touch unconsumed, so
    // scrolling and row clicks still work.
    val recyclerViewTouchListener = View.OnTouchListener { _, _ ->
        toggleKeyboardListener.sendAction(false)
        false
    }

    fun getShoppingListsObservable(): MutableLiveData<List<BaseAdapterModel>> {
        if (this::shoppingListsItems.isInitialized) {
            return shoppingListsItems
        }
        var items = ArrayList<BaseAdapterModel>()
        // Starts at -1 so the first emission always differs from it and switches edit mode off.
        var lastShoppingListCount = -1
        shoppingListsItems = shoppingListRepository.getShoppingListsObservable().map { shoppingLists ->
            val shoppingListsForItems = shoppingLists.filter { it.actionToBeSynced != SyncableRealmObject.Companion.ActionToBeSynced.Remove }
            val isSplitScreenEnabled = splitScreenEnabled.get() ?: false
            items = ArrayList<BaseAdapterModel>()
            items.add(shoppinglistsHeadline)
            items.add(shoppinglistsEditButton)
            if (shoppingListsForItems.isNotEmpty()) {
                val currentSelectedShoppingListId = selectedShoppingList.get()
                var selectedListFound = false
                 val invites = ArrayList<ShoppingList>()
                 val owned = ArrayList<ShoppingList>()
                // When sync or members is disabled, invites are dropped here and never become
                // rows.
                val invitesVisible = shoppingListRepository.shoppingListSyncEnabled() && shoppingListRepository.shoppingListMembersEnabled()
                for (shoppingList in shoppingListsForItems) {
                    if(shoppingList.isInvite())
                    {
                        if(invitesVisible) invites.add(shoppingList)
                    }else{
                        owned.add(shoppingList)
                    }
                    if (currentSelectedShoppingListId != null && shoppingList.shoppingListId == currentSelectedShoppingListId) {
                        selectedListFound = true
                    }
                }
                // Invites are always placed above own lists, whatever their order in the
                // repository.
                for (shoppingList in invites) {
                    items.add(ShoppingListInviteModel(this, shoppingList))
                }
                for (shoppingList in owned) {
                    items.add(ShoppingListModel(this, shoppingList))
                }
                if (isSplitScreenEnabled) {
                    // With no selection, or a selected id no longer in the data, the selection
                    // moves to the first own list; if there are no own lists it is left unchanged.
                    if (currentSelectedShoppingListId == null || !selectedListFound) {
                        // Picks the first own list in repository order; invites are never picked.
                        owned.getOrNull(0)?.let {
                            selectedShoppingList.set(it.shoppingListId)
                            shoppingListClickListener.sendAction(it)
                        }
                    }else{ // No own lists left: start a new one.
                        // Reached only when the selected id matched a list yet every list is an
                        // invite.
                        if(owned.size<1){
                            selectedShoppingList.set(null)
                            createNewShoppingList()
                        }
                    }
                }
            } else {
                // With nothing to show, the selection is cleared and, in split screen, the detail
                // side switches to creating a new list.
                selectedShoppingList.set(null)
                if (isSplitScreenEnabled)
                    createNewShoppingList()
                items.add(ShoppingListsEmptyModel(this))
            }
            items.add(EmptySpaceAdapterModel())
            shoppinglistsCount.set(shoppingListsForItems.size)
            shoppingListsLoadedOnce.set(true)

            // A change in count, such as 3 lists becoming 2 after a delete, ends edit mode; an
            // emission with the same count, such as a rename, keeps it.
            if (lastShoppingListCount != shoppingListsForItems.size) {
                shoppingListsEditModeEnabled.set(false)
            }
            lastShoppingListCount = shoppingListsForItems.size

            return@map items
        } as MutableLiveData<List<BaseAdapterModel>>

        // Placeholder rows shown before the source first emits; unlike mapped emissions they have
        // no trailing spacer.
        items.add(shoppinglistsHeadline)
        items.add(shoppinglistsEditButton)
        items.add(ShoppingListsEmptyModel(this))
        shoppinglistsCount.set(0)

        shoppingListsItems.value = items
        return shoppingListsItems
    }

    fun syncShoppingLists() {
        // Set before the async work and cleared in onSuccess, after lists and then invites have
        // synced.
        isSyncing.value = true
        runAsync(
                onSuccess = {
                    isSyncing.value = false
                },
                runnable = {
                    shoppingListRepository.syncShoppingLists()
                    shoppingListRepository.syncInvites()
                }
        )
    }

    fun setTitle(title: String) {
        this.shoppingListTitle.set(title)
    }

    fun setSecondaryTitle(title: String) {
        this.shoppingListSecondaryTitle.set(title)
    }

    fun setEditButtonText(textEditModeEnabled: String = "", textEditModeDisabled: String = "") {
        this.textEditModeEnabled.set(textEditModeEnabled)
        this.textEditModeDisabled.set(textEditModeDisabled)
    }


    fun onClickShoppingList(shoppingList: ShoppingList) {
        // Clicks are ignored while edit mode is on, and also while its value is null.
        if (shoppingListsEditModeEnabled.get() != false) return
        // Opening an invite raises only the invitation event and never changes the selection.
        if(shoppingList.isInvite())
        {
            shoppingListInvitationClickListener.sendAction(shoppingList)
        }else {
            selectedShoppingList.set(shoppingList.shoppingListId)
            shoppingListClickListener.sendAction(shoppingList)
        }
    }

    fun editShoppingList(shoppingList: ShoppingList) {
        editShoppingListClickListener.sendAction(shoppingList)
    }

    fun deleteShoppingList(shoppingList: ShoppingList) {
        deleteShoppingListClickListener.sendAction(shoppingList)
    }


    // Called from the empty and invite-only paths of the mapping as well as from the UI; it clears
    // the selection and edit mode before asking the view to open creation.
    fun createNewShoppingList() {
        selectedShoppingList.set(null)
        shoppingListsEditModeEnabled.set(false)
        createShoppingListClickListener.sendAction(true)
    }


    // A null edit-mode value is left unchanged.
    fun toggleEditMode() {
        (shoppingListsEditModeEnabled.get())?.let {
            shoppingListsEditModeEnabled.set(!it)
        }
    }

    fun setSplitScreenEnabled(enabled: Boolean) {
        splitScreenEnabled.set(enabled)
    }

    fun isSharedIconEnabled(): Boolean{
        return shoppingListRepository.shoppingListSyncEnabled() && shoppingListRepository.shoppingListMembersEnabled()
    }

    // Swipe-to-refresh runs the same sync as syncShoppingLists.
    override fun onRefresh() {
        syncShoppingLists()
    }


    // Only own-list rows get weights, counting from 0 in displayed order; headline, edit button,
    // invite and spacer rows are skipped. Example: [headline, edit, invite, A, B, spacer] gives A
    // weight 0 and B weight 1, and only A and B are passed to the repository.
    val rearrangeCallbackShoppingLists = object : OnRearrangeBaseAdapterItemsCallback {
        override fun onItemsRearranged(items: List<BaseAdapterModel>) {
            var i = 0
            var shoppingLists = ArrayList<ShoppingList>()
            items.forEach { item ->
                if (item is ShoppingListModel) {
                    item.shoppingList.weight = i.toLong()
                    shoppingLists.add(item.shoppingList)
                    i++
                }
            }
            shoppingListRepository.onShoppingListsReordered(shoppingLists)
        }

    }


}
