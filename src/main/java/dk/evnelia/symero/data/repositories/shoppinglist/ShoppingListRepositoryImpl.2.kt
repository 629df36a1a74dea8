package dk.evnelia.symero.data.repositories.shoppinglist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApi
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingList
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMember
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMembers
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingLists
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase
import dk.evnelia.symero.services.network.ConnectivityService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class ShoppingListRepositoryImpl @Inject constructor(
    private val shoppingListApi: ShoppingListApi,
    private val userRepository: UserRepository,
    private val connectivityService: ConnectivityService,
    private val shoppingListDatabase: ShoppingListDatabase
) : ShoppingListRepository, CoroutineScope {

    companion object {
        private val TAG: String = ShoppingListRepositoryImpl::class.java.simpleName
    }

    // region Members
    var shoppingListMembersObservablesMap: HashMap<Long, MutableLiveData<ResponseShoppingListMembers>> = HashMap()
    // endregion

    // region onFinishFetchingShoppingList
    private fun onFinishFetchingShoppingList() {
        // Cleared before notifying, so a listener that starts a new fetch is not ignored.
        fetchingShoppingListsInProgress = false
        notifyShoppingListsDatasetChanged()
    }
    // endregion

    // region deleteShoppingListMember
    override fun deleteShoppingListMember(shoppingList: ShoppingList, member: ResponseShoppingListMember){
        if (!userRepository.isLoggedIn()) return

        launch {
            val email = userRepository.profile?.id
            val shoppingListId = shoppingList.remoteShoppingListId?.toString()
            val memberId = member.id

            // Without a profile id or a remote list id there is nothing to delete on the server.
            if (email == null || shoppingListId == null){
                // Something wrong
                return@launch
            }

            // Offline or with sync or members disabled, nothing is sent and the local member list
            // is left unchanged.
            val isSuccess = if (connectivityService.isConnected() && shoppingListSyncEnabled() && shoppingListMembersEnabled()){
                // Accepted members and pending invites are removed through different calls.
                if (member.inviteAccepted){
                    shoppingListApi.deleteShoppingListMember(email, shoppingListId, memberId)
                } else {
                    shoppingListApi.deleteShoppingListInvite(email, shoppingListId, memberId.toString())
                }
            } else false

            if (isSuccess){
                // Remove the member from the observed members list
                shoppingListMembersObservablesMap[shoppingList.shoppingListId]?.value?.let { data ->
                    val members = data.members
                    data.members = ArrayList(members.filter { it.id != memberId })

                    // LiveData values must be set on the main thread. Reassigning the same object
                    // still notifies observers.
                    launch(Dispatchers.Main) {
                        shoppingListMembersObservablesMap[shoppingList.shoppingListId]?.value = data
                    }
                }

                // Lists never synced are logged under their local id.
                val listId = shoppingList.remoteShoppingListId ?: shoppingList.shoppingListId
                CloudServiceHelperV2.getInstance().logDoDeleteShoppingListMember(listId.toString(), shoppingList.name, member.name)
            }
        }
    }
    // endregion

    // region fetchShoppingLists
    private var fetchingShoppingListsInProgress = false
    /**
     * Syncs local shopping lists with the server. Removes lists deleted remotely, inserts new ones
     * and updates the rest.
     */
    private fun fetchShoppingLists() {
        Log.d(TAG, "fetchShoppingLists()")

        launch {
            // While a fetch runs, later calls return without work. Every exit after the flag is
            // set goes through onFinishFetchingShoppingList, which clears it.
            if (fetchingShoppingListsInProgress || !shoppingListSyncEnabled()) {
                return@launch
            }

            fetchingShoppingListsInProgress = true

            // Get information needed
            val email: String? = userRepository?.profile?.id

            // Get local lists from db
            val databaseLists = shoppingListDatabase.getShoppingLists()
            // Snapshot taken before default lists are created, so on a first run it stays empty
            // and the defaults are not counted or matched below.
            val local_lists = ArrayList(databaseLists)

            // Get local lists marked as removed / deleted
            val databaseDeletedLists = shoppingListDatabase.getShoppingListsMarkedAsRemoved()
            val local_deleted_lists = ArrayList(databaseDeletedLists)

            Log.d(TAG, "fetchShoppingLists() lists fetched from db: " + local_lists.size)

            // Create default lists if they shoppinglists table is empty
            if (local_lists.isEmpty()) {
                shoppingListDatabase.createDefaultShoppingLists()
            }

            // If not signed in or not connected to internet.
            if (email == null || !connectivityService.isConnected()) {
                // Offline or signed out: only counts are recomputed from local data, with no
                // server sync.
                Log.d(TAG, "fetchShoppingLists() -> onShoppingListActionFinished")
                for (shoppingList in local_lists) {
                    shoppingListDatabase.updateShoppingListCount(shoppingList.shoppingListId)
                }
                onFinishFetchingShoppingList()
                return@launch
            }

            // Get shopping lists from the API.
            val responseShoppingLists: ResponseShoppingLists? = if (shoppingListSyncEnabled()) shoppingListApi.getShoppingLists(email) else null

            Log.d(TAG, "fetchShoppingLists() -> GetShoppingLists() -> response=" + responseShoppingLists?.shoppinglists?.size.toString())
            // The limit is reset to 0 when there is no response, before the null check returns.
            setMemberAndInviteLimit(responseShoppingLists?.memberandinvitelimit?:0)

            if (responseShoppingLists == null) {
                onFinishFetchingShoppingList()
                return@launch
            }

            // Create a list of the ones we have received from the server.
            val remote_shoppinglists: ArrayList<ResponseShoppingList> = responseShoppingLists.shoppinglists
            val remote_lists_map = HashMap(remote_shoppinglists.associateBy(ResponseShoppingList::id))

            // Lists without a remote id all share the null key, and for repeated keys only the
            // last list is kept.
            val local_lists_map = HashMap(local_lists.associateBy(ShoppingList::remoteShoppingListId))
            val local_deleted_lists_map = HashMap(local_deleted_lists.associateBy(ShoppingList::remoteShoppingListId))

            // Lists which has been removed from server.
            val shoppingListsDeletedFromServer = local_lists.filter {
                // Lists with an inviteId are kept even when missing from the server response; only
                // lists without one are treated as deleted remotely.
                it.remoteShoppingListId != null
                        && it.inviteId == null
                        && remote_lists_map[it.remoteShoppingListId] == null
            }

            // A list marked as removed is dropped for good only once the server no longer returns
            // it.
            val remote_deleted_lists = local_deleted_lists.filter {
                it.remoteShoppingListId != null
                        && remote_lists_map[it.remoteShoppingListId] == null
            }

            // Remove local lists that are no longer on the server.
            for (item in shoppingListsDeletedFromServer) {
                shoppingListDatabase.deleteShoppingList(item)
            }
            // If list is marked deleted, and no longer on server, remove it from local db
            for (item in remote_deleted_lists) {
                shoppingListDatabase.deleteShoppingList(item)
            }

            // Insert or update the ones we want.
            remote_shoppinglists.forEachIndexed { index, responseshoppinglist ->
                Log.d(TAG, "fetchShoppingLists() looping remote lists = $index (" + responseshoppinglist.name + ")")

                // See if the received list exists in database.
                val db_shopping_list = local_lists_map[responseshoppinglist.id]
                val db_del_shopping_list = local_deleted_lists_map[responseshoppinglist.id]

                // A remote list found only among lists marked as removed is neither inserted nor
                // updated, so it stays removed locally.
                if (db_shopping_list == null && db_del_shopping_list == null) {
                    Log.d(TAG, "fetchShoppingLists() looping remote list (does NOT exist in local DB -> insert in DB))")
                    // Insert an new row in the database.
                    val new_db_shopping_list = ShoppingList()
                    new_db_shopping_list.remoteShoppingListId = responseshoppinglist.id
                    new_db_shopping_list.name = responseshoppinglist.name
                    new_db_shopping_list.count = responseshoppinglist.count
                    // Set to the local time of this sync, not a time from the server.
                    new_db_shopping_list.lastModified = getCurrentTimeStamp()
                    new_db_shopping_list.isowner = responseshoppinglist.isOwner
                    new_db_shopping_list.isshared = responseshoppinglist.isShared
                    shoppingListDatabase.insertShoppingList(new_db_shopping_list)
                } else if (db_shopping_list != null) {
                    Log.d(TAG, "fetchShoppingLists() looping remote list (does exist in local DB -> update in DB))")
                    // Update the local list with new data from the server
                    db_shopping_list.remoteShoppingListId = responseshoppinglist.id
                    db_shopping_list.name = responseshoppinglist.name
                    // Server count plus local entries not yet synced, so items added offline still
                    // show. Example: 5 on the server and 2 unsynced gives 7.
                    db_shopping_list.count = responseshoppinglist.count + shoppingListDatabase.getUnsyncedShoppingListEntriesByListId(db_shopping_list.shoppingListId).size
                    db_shopping_list.lastModified = getCurrentTimeStamp()
                    db_shopping_list.isowner = responseshoppinglist.isOwner
                    db_shopping_list.isshared = responseshoppinglist.isShared

                    shoppingListDatabase.updateShoppingList(db_shopping_list)
                }
            }

            onFinishFetchingShoppingList()
        }
    }
    // endregion


}
