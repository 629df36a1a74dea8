/*
 * Backs a more-options dialog for one shopping list. setShoppingList stores the list, loads its
 * entries in the background, and works out the owner, login and members-item flags that the view
 * observes. The navigation clicks close the dialog first and then pass the list to the listener.
 * The delete actions remove either the crossed-out entries or all loaded entries through the
 * repository, record a tracking event, log each removed entry to the cloud helper and close the
 * dialog. Both deletes use shoppingListEntries as last loaded, which stays the empty starting list
 * until the background load finishes.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel

import androidx.lifecycle.MutableLiveData

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2

import javax.inject.Inject

class ShoppingListEntriesMoreOptionsViewModel @Inject constructor(
    val shoppingListRepository: ShoppingListRepository,
    private val featureFlagService: FeatureFlagService,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Nullable. With no listener set, the navigation clicks only close the dialog.
     */
    var listener: ShoppingListEntriesMoreOptionsListener? = null
    var shoppingList = MutableLiveData<ShoppingList>()
    /**
     * Starts as an empty list, so the delete actions find nothing to delete before the load
     * finishes.
     */
    var shoppingListEntries = MutableLiveData<List<ShoppingListEntry>>(mutableListOf())
    var hasCrossedOutEntries = MutableLiveData(false)
    var isLoggedIn = MutableLiveData(false)
    var isOwner = MutableLiveData(false)
    var showMembersItem = MutableLiveData(false)
    var closeDialogListener = ActionLiveData<Boolean>()

    fun setShoppingList(shoppingList: ShoppingList) {
        this.shoppingList.value = shoppingList
        this.getShoppingListEntries(shoppingList.shoppingListId)
        // True for the list's owner and for any user who is not logged in.
        this.isOwner.value = shoppingList.isowner || !userRepository.isLoggedIn
        this.determineItemsState()
    }

    private fun determineItemsState() {
        this.isLoggedIn.value = this.userRepository.isLoggedIn
        // A null limit counts as 0.
        val maxMemberAndInviteFromServer = this.shoppingListRepository.getMemberAndInviteLimit().get() ?: 0
        // Shown only when the feature flag is on, shopping list members are enabled, and either
        // the server limit is positive or the user is logged out. For example, a logged-in user
        // with a limit of 0 does not see the item.
        this.showMembersItem.value =  this.featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_SHOPPING_LIST_NETWORK_COMMUNICATION_ENABLED) &&
                this.shoppingListRepository.shoppingListMembersEnabled() &&
                (maxMemberAndInviteFromServer > 0 || !this.userRepository.isLoggedIn)
    }

    private fun getShoppingListEntries(shoppingListId: Long) {
        runAsync(
            runnable = {
                return@runAsync shoppingListRepository.getShoppingListEntriesObservable(shoppingListId).value
            },
            onSuccess = { list ->
                list?.let {
                    shoppingListEntries.value = it
                    hasCrossedOutEntries.value = it.any { entry -> entry.crossedOut }
                }
            }
        )
    }

    fun viewMembersClicked() {
        // The close action is sent before the listener call, and it is sent even when no list is
        // set.
        closeDialogListener.sendAction(true)
        this.shoppingList.value?.let {
            this.listener?.viewMembersClicked(it)
        }
    }

    fun shareShoppingListClicked() {
        closeDialogListener.sendAction(true)
        this.shoppingList.value?.let {
            this.listener?.shareShoppingListClicked(it)
        }
    }

    fun editShoppingListClicked() {
        closeDialogListener.sendAction(true)
        this.shoppingList.value?.let {
            this.listener?.editShoppingListClicked(it)
        }
    }

    fun deleteCrossedOutEntriesClicked() {
        val logShoppingList = shoppingList.value
        // Used only for the cloud log. It prefers the remote list id and falls back to the local
        // id.
        val shoppingListId = shoppingList.value?.remoteShoppingListId ?: logShoppingList?.shoppingListId
        shoppingListEntries.value?.let {
            val entriesToDelete = ArrayList(it.filter { entry -> entry.crossedOut })
            if (entriesToDelete.size > 0) {
                // The repository delete uses the local list id, and it runs only when there is at
                // least one crossed-out entry.
                if (logShoppingList != null) {
                    shoppingListRepository.deleteShoppingListEntries(
                        logShoppingList.shoppingListId,
                        entriesToDelete
                    )
                }
            }

            // Recorded once per click, even when no entry was crossed out.
            TrackingService.getInstance().shoppingListEntryDeleted()

            for (entry in entriesToDelete) {
                // The remote entry id falls back to the local entry id.
                val remoteEntryId = entry.remoteEntryId ?: entry.entryId

                if (logShoppingList != null) {
                    CloudServiceHelperV2.getInstance().logDoDeleteShoppingListEntry(
                        shoppingListId.toString(),
                        logShoppingList.name,
                        remoteEntryId.toString(),
                        entry.title,
                        entry.advertId
                    )
                }

            }
        }
        // The dialog is closed even when the entries or the list are missing.
        closeDialogListener.sendAction(true)
    }

    fun deleteAllEntriesClicked() {
        // Nothing is deleted unless both the entries and the list are set, but the dialog still
        // closes.
        shoppingListEntries.value?.let {
            shoppingList.value?.let { shoppingList ->
                TrackingService.getInstance().shoppingListEntryDeleted()
                // Passes the whole loaded list, crossed out or not, under the local list id.
                shoppingListRepository.deleteShoppingListEntries(shoppingList.shoppingListId, it)

                // One cloud log per deleted entry, with each id preferring the remote id over the
                // local one.
                for (entry in it) {
                    CloudServiceHelperV2.getInstance().logDoDeleteShoppingListEntry(
                        shoppingList.remoteShoppingListId?.toString() ?: shoppingList.shoppingListId.toString(),
                        shoppingList.name,
                        entry.remoteEntryId?.toString() ?: entry.entryId.toString(),
                        entry.title,
                        entry.advertId
                    )
                }
            }
        }
        closeDialogListener.sendAction(true)
    }


}
