package dk.evnelia.symero.data.repositories.shoppinglist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApi
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListInvite
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject.Companion.ActionToBeSynced
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.network.ConnectivityService
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * This part of the ShoppingListRepositoryImpl class handles accepting and declining invites,
 * inviting members, reordering lists and entries, clearing data, and the member and sync
 * feature checks. It uses these members declared in other parts:
 *
 *   fun getMemberAndInviteLimit(): ObservableField<Int>
 *   fun notifyShoppingListsDatasetChanged()
 *   fun syncMembers(shoppingListId: Long)
 *   private fun fetchShoppingLists()
 */
@Singleton
class ShoppingListRepositoryImpl(
        private val shoppingListApi: ShoppingListApi,
        private val userRepository: UserRepository,
        private val featureFlagService: FeatureFlagService,
        private val connectivityService: ConnectivityService,
        private val shoppingListDatabase: ShoppingListDatabase,
) : ShoppingListRepository, CoroutineScope {

    companion object {
        private val TAG = ShoppingListRepositoryImpl::class.java.simpleName
    }

    private var shoppingListInvitesObservable: MutableLiveData<List<ResponseShoppingListInvite>> = MutableLiveData()

    private fun setMemberAndInviteLimit(limit: Int) {
        getMemberAndInviteLimit().set(limit)
    }

    private fun getCurrentTimeStamp() = DateTimeUtil.currentUTCDateTimeString


    /**
     * The flag is read on every call, so a change takes effect on the next action.
     */
    override fun shoppingListSyncEnabled(): Boolean {
        return featureFlagService.isFeatureFlagEnabled(
                FeatureFlagService.FeatureFlag.FF_SHOPPING_LIST_NETWORK_COMMUNICATION_ENABLED
        )
    }

    /**
     * This always returns true, so the member checks come down to login state and the sync flag.
     */
    override fun shoppingListMembersEnabled(): Boolean {
        return true
    }

    override suspend fun getShoppingListEntriesContainingAdvertWithId(advertId: String?): List<ShoppingListEntry> {
        return shoppingListDatabase.getShoppingListEntriesContainingAdvertWithId(advertId)
    }

    override fun inviteMembers(shoppingListId: Long, invites: List<String>, listener: ShoppingListActionListener?) {
        Log.d(TAG, "inviteMembers()")

        // The work runs in this repository's own scope and the method returns at once. The outcome
        // reaches the caller only through the listener, and it is dropped when the listener is
        // null.
        launch {
            if (!userRepository.isLoggedIn
                    || !shoppingListSyncEnabled()
                    || !shoppingListMembersEnabled()) {
                listener?.onShoppingListActionFinished(false)
            } else {
                // Need to get profile id and saved shopping-list for values required by the Api.
                val shoppingList = shoppingListDatabase.getShoppingListById(shoppingListId) ?: return@launch
                val userId = userRepository.getProfile()?.id ?: return@launch
                val listId = shoppingList.remoteShoppingListId?.toString().orEmpty()

                val response = shoppingListApi.createShoppingListInvite(userId, listId, invites)
                // A null response counts as zero invites. The result is true when at least one
                // invite succeeded, even if others failed. Members are synced whatever the
                // outcome.
                val numberOfInvited = response?.numberOfSucceededInvites ?: 0
                syncMembers(shoppingListId)
                listener?.onShoppingListActionFinished(numberOfInvited > 0)
            }
        }
    }

    override fun acceptInvite(invite: ResponseShoppingListInvite, listener: ShoppingListActionListener?) {
        Log.d(TAG, "acceptInvite()")
        launch {

            if (!userRepository.isLoggedIn
                    || !shoppingListSyncEnabled()
                    || !shoppingListMembersEnabled()
                    || !connectivityService.isConnected) {

                listener?.onShoppingListActionFinished(false)
                return@launch
            }

            val profile = userRepository.getProfile()
            val userId = profile?.id
            if (profile == null
                    || userId == null) {
                listener?.onShoppingListActionFinished(false)
                return@launch
            }

            val listId = invite.listid
            val inviteId = invite.id

            // A list id below 1 or an empty invite id ends here with false, so no request reaches
            // the API.
            if (listId < 1 || inviteId.isEmpty()) {
                listener?.onShoppingListActionFinished(false)
                return@launch
            }

            val acceptSuccess = shoppingListApi.acceptShoppingListInvite(userId, listId.toString(), inviteId)

            // If accept invite was success, the accepted invite is removed from the published invites.
            if (acceptSuccess) {
                // Nothing is removed when no invite list has been published yet. The filtered copy
                // replaces the published list instead of changing it, so observers see a new
                // value. LiveData's setValue must run on the main thread. That publish is launched
                // and not awaited, so the listener can be told of success before the list changes.
                shoppingListInvitesObservable.value?.let { currentInvites ->
                    val modifiedInvites = ArrayList(currentInvites.filter { it.id != inviteId })
                    // Invites are published on the main thread.
                    launch(Dispatchers.Main) { shoppingListInvitesObservable.value = modifiedInvites }
                }

                // Any local list holding this remote id is marked Remove and saved before the
                // lists are fetched again.
                val shoppingList = shoppingListDatabase.getShoppingListByRemoteId(invite.listid)
                shoppingList?.apply {
                    actionToBeSynced = ActionToBeSynced.Remove
                    shoppingListDatabase.updateShoppingList(this)
                    fetchShoppingLists()
                }

            }
            listener?.onShoppingListActionFinished(acceptSuccess)
        }

    }

    override fun declineInvite(invite: ResponseShoppingListInvite, listener: ShoppingListActionListener?) {
        Log.d(TAG, "declineInvite()")

        launch {
            if (!userRepository.isLoggedIn ||
                    !shoppingListSyncEnabled() ||
                    !shoppingListMembersEnabled() ||
                    !connectivityService.isConnected) {
                listener?.onShoppingListActionFinished(false)
                return@launch
            }

            val profile = userRepository.getProfile()
            val userId = profile?.id
            if (profile == null || userId == null) {
                listener?.onShoppingListActionFinished(false)
                return@launch
            }

            val listId = invite.listid
            val inviteId = invite.id

            if (listId < 1 || inviteId.isEmpty()) {
                listener?.onShoppingListActionFinished(false)
                return@launch
            }

            val acceptSuccess = shoppingListApi.declineShoppingListInvite(userId, listId.toString(), inviteId)

            if (acceptSuccess) {
                shoppingListInvitesObservable.value?.let { currentInvites ->
                    val modifiedInvites = ArrayList(currentInvites.filter { it.id != inviteId })
                    // Invites are published on the main thread.
                    launch(Dispatchers.Main) { shoppingListInvitesObservable.value = modifiedInvites }
                }

                // Unlike accepting, declining marks the matching local list Remove and only
                // signals a dataset change, with no fetch.
                val shoppingList = shoppingListDatabase.getShoppingListByRemoteId(invite.listid)
                shoppingList?.apply {
                    actionToBeSynced = ActionToBeSynced.Remove
                    shoppingListDatabase.updateShoppingList(this)
                    notifyShoppingListsDatasetChanged()
                }
            }
            listener?.onShoppingListActionFinished(acceptSuccess)
        }
    }

    override fun onShoppingListEntriesReordered(entries: ArrayList<ShoppingListEntry>) {
        this.launch { reorderShoppingListEntries(entries) }
    }

    override fun onShoppingListsReordered(shoppingLists: ArrayList<ShoppingList>) {
        // An empty list returns before launching, so there is no database write and no change
        // signal.
        if (shoppingLists.isEmpty()) {
            return
        }

        // Update the local realm-cache
        this.launch {
            shoppingListDatabase.updateShoppingLists(shoppingLists)
            // This runs after the update in the same coroutine, so observers read the saved order.
            notifyShoppingListsDatasetChanged()
        }
    }


    /**
     * This runs asynchronously, and callers cannot wait for the clear to finish.
     */
    override fun clearData() {
        this.launch {

            shoppingListDatabase.clearData()
        }
    }
}
