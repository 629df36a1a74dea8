/*
 * Keeps shopping lists and their entries in a local database in step with a remote profile API,
 * and publishes the results to the UI through LiveData and an ObservableField. Sync runs as two
 * chains. syncShoppingLists pushes local list changes, then finishPostingShoppingLists starts
 * fetchShoppingLists to pull the server's lists. syncShoppingListEntries pushes entry changes,
 * then onFinishPostingChanges deletes removed entries remotely and starts
 * fetchShoppingListEntries, which ends by recounting the list and refreshing its entries
 * observable. Each record carries an actionToBeSynced marker (Add, Update, Remove or None) for the
 * change that still has to reach the server, and in-progress flags and id sets stop the same sync
 * from running twice at once. Most network calls are gated on the sync feature flag and a loaded
 * profile, and several also on connectivity; when a gate fails, the change is applied to the
 * database only.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApi
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListInvite
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMembers
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.network.ConnectivityService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import android.util.Log
import dk.evnelia.symero.app.pages.shoppinglists.exceptions.ShoppingListCreateInvalidValueException
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestCreateShoppingListEntry
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestShoppingListUpdateList
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestShoppingListUpdateListEntry
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingList
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMember
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListWithEntries
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingLists
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject.Companion.ActionToBeSynced
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject.Companion.ActionToBeSynced.Add
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject.Companion.ActionToBeSynced.None
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject.Companion.ActionToBeSynced.Update
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

/**
 * Singleton repository that is its own coroutine scope; launch without a dispatcher runs on
 * Dispatchers.IO under one shared job.
 *
 * Keeps local shopping lists, and the locally stored entries of each list, in step with the
 * remote API; local deletes are launched without blocking. Every operation launches and returns
 * at once, and results arrive through the listener or dataset notifications. It also handles
 * accepting and declining invites, inviting members, reordering lists and entries, clearing data,
 * and the member and sync feature checks.
 */
@Singleton
class ShoppingListRepositoryImpl @Inject constructor(
        internal val shoppingListApi: ShoppingListApi,
        internal val userRepository: UserRepository,
        private val featureFlagService: FeatureFlagService,
        private val connectivityService: ConnectivityService,
        internal val shoppingListDatabase: ShoppingListDatabase
) : ShoppingListRepository, CoroutineScope {

    companion object {
        private const val TAG = "ShoppingListRepositoryImpl"

        /**
         * Validates the name before any work is launched. A null name or one shorter than two
         * characters fails the emitter at once with ShoppingListCreateInvalidValueException; for
         * example "a" fails and "ab" goes on. A valid name launches createAndSyncShoppingList on
         * the repository scope, and that call is handed the emitter to complete.
         */
        private fun createShoppingListEmitter( name: String?, shoppingListRepositoryImpl: ShoppingListRepositoryImpl, singleEmitter: SingleEmitter<ShoppingList>) {
            Log.d(TAG, "createShoppingList($name)")
            if (name != null && name.length >= 2) {
                shoppingListRepositoryImpl.launch { shoppingListRepositoryImpl.createAndSyncShoppingList(name, singleEmitter) }
            } else {
                singleEmitter.onError(ShoppingListCreateInvalidValueException())
            }
        }
    }

    /**
     * Guards fetchShoppingLists. The flag is checked and set together inside a block synchronized
     * on the repository, and onFinishFetchingShoppingList clears it.
     */
    @Volatile
    private var fetchingShoppingListsInProgress = false
    /**
     * Set by syncShoppingLists and cleared by finishPostingShoppingLists. While it is true,
     * further syncShoppingLists calls do nothing.
     */
    private var postingShoppingListsInProgress = false

    /**
     * Because this is a SupervisorJob, a failing launched coroutine does not cancel the job or the
     * other coroutines launched on this repository.
     */
    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    /**
     * Holds the rows returned by the database's getShoppingLists.
     * notifyShoppingListsDatasetChanged re-reads them on each refresh.
     */
    private val shoppingListsObservable: MutableLiveData<List<ShoppingList>> = MutableLiveData()

    /**
     * Maps a local shoppingListId to its entries observable. getShoppingListEntriesObservable
     * creates each one the first time it is asked for.
     */
    internal var shoppingListEntriesObservablesMap = HashMap<Long, MutableLiveData<List<ShoppingListEntry>>>()

    /**
     * Maps a local shoppingListId to its members observable, filled by
     * getShoppingListMembersObservable. deleteShoppingListMember edits the cached value.
     */
    internal var shoppingListMembersObservablesMap = HashMap<Long, MutableLiveData<ResponseShoppingListMembers>>()

    /**
     * updateInvites sets this after syncInvites. acceptInvite and declineInvite replace it with a
     * copy that leaves out the handled invite.
     */
    internal var shoppingListInvitesObservable = MutableLiveData<List<ResponseShoppingListInvite>>()

    /**
     * Starts at 0. fetchShoppingLists overwrites it with memberandinvitelimit after asking the
     * server, and writes 0 when the response or that field is missing.
     */
    private val memberAndInviteLimit = ObservableField(0)

    override fun getShoppingListsObservable(): MutableLiveData<List<ShoppingList>> = shoppingListsObservable

    override fun getShoppingListInvitesObservable(): MutableLiveData<List<ResponseShoppingListInvite>> = shoppingListInvitesObservable

    override fun getMemberAndInviteLimit(): ObservableField<Int> = memberAndInviteLimit

    /**
     * Local list ids whose entries are being posted. An id is removed in onFinishPostingChanges
     * whatever the outcome. A list id in this set makes syncShoppingListEntries return at once, so
     * the same list is not synced twice at the same time. The id is added before any database or
     * network work.
     */
    private var postingEntriesInProgress = HashSet<Long>()

    /* Ids of shopping lists whose entries are currently being fetched */
    private var fetchingEntriesInProgress = HashSet<Long>()

    // Observables

    override fun getShoppingListEntriesObservable(shoppingListId: Long): MutableLiveData<List<ShoppingListEntry>> {
        // Returns the cached observable for this list id, or creates and caches a new one, so
        // every caller for an id shares one instance.
        var observable = shoppingListEntriesObservablesMap[shoppingListId]
        return if (observable != null) {
            observable
        } else {
            // A new observable starts with an empty list, so observers get an empty list instead
            // of no value until syncListEntries fills it.
            shoppingListEntriesObservablesMap[shoppingListId] = MutableLiveData(emptyList())
            shoppingListEntriesObservablesMap[shoppingListId]!!
        }
    }

    /**
     * Reads the list's entries from the database on the caller's dispatcher, then publishes them.
     */
    override suspend fun syncListEntries(shoppingListId: Long) {
        val shoppingListEntries = shoppingListDatabase.getShoppingListEntries(shoppingListId)

        // LiveData.setValue must be called on the main thread, hence the switch to
        // Dispatchers.Main for the assignment only.
        withContext(Dispatchers.Main) {
            getShoppingListEntriesObservable(shoppingListId).value = shoppingListEntries
        }
    }

    /**
     * The first call for a list creates an observable with no value and starts a background member
     * fetch. Later calls return the cached instance without fetching again.
     */
    override fun getShoppingListMembersObservable(shoppingList: ShoppingList): MutableLiveData<ResponseShoppingListMembers> {
        val observable = shoppingListMembersObservablesMap[shoppingList.shoppingListId]
        if (observable != null) {
            return observable
        }
        // Create the observable
        val newObservable = MutableLiveData<ResponseShoppingListMembers>()
        this.launch {
            // getMembers returns null when a gate fails, and that null is published as the value.
            val responseShoppingListMembers = getMembers(shoppingList)

            withContext(Dispatchers.Main) {
                newObservable.value = responseShoppingListMembers
            }
        }
        // The observable is stored right after the fetch is launched, not when it finishes. A
        // second call made during the fetch therefore gets the same instance instead of starting
        // another fetch.
        shoppingListMembersObservablesMap.put(
                shoppingList.shoppingListId,
                newObservable
        )
        return newObservable

    }

    /**
     * Notification of changes
     */

    internal fun notifyShoppingListsDatasetChanged() {
        // Runs on the main dispatcher, reads every list from the database and posts them to
        // shoppingListsObservable.
        launch(Dispatchers.Main) {
            // Update shoppingListsObservable
            val lists = shoppingListDatabase.getShoppingLists()
            shoppingListsObservable.postValue(lists)
        }
    }

    /**
     * Refreshes the data that depends on a list's entries: first the stored count, then the
     * entries observable, then the lists observable.
     */
    internal fun notifyShoppingListEntriesDatasetChanged(frozenShoppingListId: Long) {
        launch {
            // Trigger update of the count field of the shopping list
            shoppingListDatabase.updateShoppingListCount(frozenShoppingListId)
            // The count is updated before the lists observable is refreshed, so the refreshed
            // lists carry the new count. This child coroutine runs alongside the lists refresh.
            launch(Dispatchers.Main) {
                // Update the observable
                syncListEntries(frozenShoppingListId)
            }

            notifyShoppingListsDatasetChanged()
        }
    }

    // Shopping List specific code

    override fun getShoppingListById(shoppingListId: Long): ShoppingList? {
        return shoppingListDatabase.getShoppingListById(shoppingListId)
    }

    /**
     * Syncs the members of a list with the server
     * When finished, the members observable of the list is updated
     * @param shoppingListId The ID of the list to update
     */
    override fun syncMembers(shoppingListId: Long) {
        // Does nothing when the list id is not in the database.
        shoppingListDatabase.getShoppingListById(shoppingListId)?.let { shoppingList ->
            this.launch {

                val responseShoppingListMembers = getMembers(shoppingList)

                // Sets the fetched members on the list's observable on Main. If the observable did
                // not exist yet, getShoppingListMembersObservable creates it and starts its own
                // fetch as well.
                launch(Dispatchers.Main) {
                    getShoppingListMembersObservable(shoppingList).value = responseShoppingListMembers
                }
            }
        }
    }

    /**
     * Returns the server's member response only when sync and members are enabled, the user is
     * logged in, the list has a remote id and a profile id is loaded; in any other case it returns
     * null. The API result is returned directly, with no dispatcher switch, so the caller's thread
     * waits for it.
     */
    private fun getMembers(shoppingList: ShoppingList): ResponseShoppingListMembers? {
        val remoteShoppingListId = shoppingList.remoteShoppingListId
        if (shoppingListSyncEnabled() && shoppingListMembersEnabled() && userRepository.isLoggedIn && remoteShoppingListId != null) {
            userRepository.loadedProfile?.id?.let { getProfileId ->
                return shoppingListApi.getShoppingListMembers(getProfileId, remoteShoppingListId.toString())
            }
        }
        return null
    }

    // region onFinishFetchingShoppingList
    private fun onFinishFetchingShoppingList() {
        // fetchShoppingLists calls this from each early return after setting its flag and at its
        // normal end. It clears the flag and then refreshes the lists observable.
        fetchingShoppingListsInProgress = false
        notifyShoppingListsDatasetChanged()
    }
    // endregion

    // region deleteShoppingListMember
    override fun deleteShoppingListMember(shoppingList: ShoppingList, member: ResponseShoppingListMember){
        // Does nothing when no user is logged in. It also stops silently when the profile id or
        // the list's remote id is missing.
        if (!userRepository.isLoggedIn) return

        launch {
            val userId = userRepository.loadedProfile?.id
            val shoppingListId = shoppingList.remoteShoppingListId?.toString()
            val memberId = member.id

            if (userId == null || shoppingListId == null){
                // Something wrong
                return@launch
            }

            // Accepted members are removed through the member endpoint using their numeric id, and
            // pending invitations through the invite endpoint using the same id as a string. When
            // offline or with a flag off, isSuccess is false and nothing changes locally.
            val isSuccess = if (connectivityService.isConnected && shoppingListSyncEnabled() && shoppingListMembersEnabled()){
                if (member.inviteAccepted){
                    shoppingListApi.deleteShoppingListMember(userId, shoppingListId, memberId)
                } else {
                    shoppingListApi.deleteShoppingListInvite(userId, shoppingListId, memberId.toString())
                }
            } else false

            if (isSuccess){
                // Remove the member from the observed members list
                shoppingListMembersObservablesMap[shoppingList.shoppingListId]?.value?.let { data ->
                    val members = data.members
                    // Replaces the members list inside the cached response object with a filtered
                    // copy, then sets the same object again on Main so observers are told about
                    // the change.
                    data.members = ArrayList(members.filter { it.id != memberId })

                    launch(Dispatchers.Main) {
                        shoppingListMembersObservablesMap[shoppingList.shoppingListId]?.value = data
                    }
                }

                // The log uses the remote list id when there is one, otherwise the local id.
                val listId = shoppingList.remoteShoppingListId ?: shoppingList.shoppingListId
                CloudServiceHelperV2.getInstance().logDoDeleteShoppingListMember(listId.toString(), shoppingList.name, member.name)
            }
        }
    }
    // endregion

    // region fetchShoppingLists
    private fun fetchShoppingLists() {
        Log.d(TAG, "fetchShoppingLists()")

        // Pulls the server's lists and merges them into the database. Local lists that are gone
        // from the server are deleted, new server lists are inserted, and known lists are
        // overwritten with server values.
        launch {
            // The check and the set happen together under a lock on the repository, so two
            // concurrent fetches cannot both pass. With sync disabled the fetch returns here,
            // before default lists are created or counts are updated.
            synchronized(this@ShoppingListRepositoryImpl) {
                if (fetchingShoppingListsInProgress || !shoppingListSyncEnabled()) {
                    return@launch
                }

                fetchingShoppingListsInProgress = true
            }

            // Get information needed
            val userId: String? = userRepository?.loadedProfile?.id

            // Get local lists from db
            val databaseLists = shoppingListDatabase.getShoppingLists()
            // Takes snapshots of the active lists and of the lists marked as removed before
            // anything is written, so later database changes in this pass do not alter them.
            val local_lists = ArrayList(databaseLists)

            // Get local lists marked as removed / deleted
            val databaseDeletedLists = shoppingListDatabase.getShoppingListsMarkedAsRemoved()
            val local_deleted_lists = ArrayList(databaseDeletedLists)

            Log.d(TAG, "fetchShoppingLists() lists fetched from db: " + local_lists.size)

            // Create default lists if they shoppinglists table is empty
            if (local_lists.isEmpty()) {
                // Default lists created here are not in the local_lists snapshot, so they take no
                // part in the matching below during this pass.
                shoppingListDatabase.createDefaultShoppingLists()
            }

            // If not signed in or not connected to internet.
            if (userId == null || !connectivityService.isConnected) {
                Log.d(TAG, "fetchShoppingLists() -> onShoppingListActionFinished")
                for (shoppingList in local_lists) {
                    shoppingListDatabase.updateShoppingListCount(shoppingList.shoppingListId)
                }
                onFinishFetchingShoppingList()
                return@launch
            }

            // Get shopping lists from the API.
            val responseShoppingLists: ResponseShoppingLists? = if (shoppingListSyncEnabled()) shoppingListApi.getShoppingLists(userId) else null

            Log.d(TAG, "fetchShoppingLists() -> GetShoppingLists() -> response=" + responseShoppingLists?.shoppinglists?.size.toString())
            setMemberAndInviteLimit(responseShoppingLists?.memberandinvitelimit?:0)

            if (responseShoppingLists == null) {
                onFinishFetchingShoppingList()
                return@launch
            }

            // Create a list of the ones we have received from the server.
            val remote_shoppinglists: ArrayList<ResponseShoppingList> = responseShoppingLists.shoppinglists
            // Keyed by server list id, so checking whether a local list still exists on the server
            // is a single lookup.
            val remote_lists_map = HashMap(remote_shoppinglists.associateBy(ResponseShoppingList::id))

            // Keyed by remoteShoppingListId. All lists that have no remote id share the null key.
            val local_lists_map = HashMap(local_lists.associateBy(ShoppingList::remoteShoppingListId))
            val local_deleted_lists_map = HashMap(local_deleted_lists.associateBy(ShoppingList::remoteShoppingListId))

            // Lists which has been removed from server.
            val shoppingListsDeletedFromServer = local_lists.filter {
                it.remoteShoppingListId != null
                        && it.inviteId == null
                        && remote_lists_map[it.remoteShoppingListId] == null
            }

            // A list marked as removed whose id the server no longer returns is already gone
            // remotely, so its local row can go. Removed lists that the server still returns stay
            // marked.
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

                if (db_shopping_list == null && db_del_shopping_list == null) {
                    Log.d(TAG, "fetchShoppingLists() looping remote list (does NOT exist in local DB -> insert in DB))")
                    // Insert an new row in the database.
                    val new_db_shopping_list = ShoppingList()
                    new_db_shopping_list.remoteShoppingListId = responseshoppinglist.id
                    new_db_shopping_list.name = responseshoppinglist.name
                    new_db_shopping_list.count = responseshoppinglist.count
                    // lastModified is set to the current UTC time, not taken from the server.
                    new_db_shopping_list.lastModified = getCurrentTimeStamp()
                    new_db_shopping_list.isowner = responseshoppinglist.isOwner
                    new_db_shopping_list.isshared = responseshoppinglist.isShared
                    shoppingListDatabase.insertShoppingList(new_db_shopping_list)
                } else if (db_shopping_list != null) {
                    Log.d(TAG, "fetchShoppingLists() looping remote list (does exist in local DB -> update in DB))")
                    // Update the local list with new data from the server
                    db_shopping_list.remoteShoppingListId = responseshoppinglist.id
                    db_shopping_list.name = responseshoppinglist.name
                    // The server count plus the entries the database reports as unsynced for this
                    // list. For example, 5 on the server and 2 local unsynced entries store 7.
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

    private fun fetchShoppingListEntries(shoppingListId: Long) {

        // Common exit for the entry fetch. It launches deleteEntriesOnFetchFinish with the
        // collected local entry ids, releases the list id, and refreshes the count and
        // observables. The default empty orphan list means early exits pass no ids.
        fun onFinishFetchingShoppingListEntries(shoppingListId: Long, orphanedEntries: ArrayList<Long> = ArrayList()) {

            launch {
                deleteEntriesOnFetchFinish(shoppingListId, orphanedEntries)
            }

            synchronized(fetchingEntriesInProgress) {
                fetchingEntriesInProgress.remove(shoppingListId)
            }

            notifyShoppingListEntriesDatasetChanged(shoppingListId)
        }

        Log.d(TAG, "fetchShoppingListEntries($shoppingListId)")

        launch {
            // Checking and adding the id under the same lock means only one fetch per list runs at
            // a time. With sync disabled it returns without adding the id, so there is nothing to
            // release.
            synchronized(fetchingEntriesInProgress) {
                if (fetchingEntriesInProgress.contains(shoppingListId)) return@launch

                if (!shoppingListSyncEnabled()) return@launch

                fetchingEntriesInProgress.add(shoppingListId)
            }

            val userId = userRepository.loadedProfile?.id

            // With no user or no connection, the fetch finishes without calling the server.
            if (userId == null || !connectivityService.isConnected) {
                onFinishFetchingShoppingListEntries(shoppingListId)
                return@launch
            }

            val localShoppingListEntries = ArrayList(shoppingListDatabase.getShoppingListEntries(shoppingListId))
            val localShoppingListEntriesMarkedAsRemoved = ArrayList(shoppingListDatabase.getShoppingListEntriesMarkedAsRemoved(shoppingListId))
            val shoppingList = shoppingListDatabase.getShoppingListById(shoppingListId)
            val orphanedEntries = ArrayList<Long>()

            // A list that is missing locally or was never uploaded cannot be fetched, so the fetch
            // finishes at once.
            val remoteShoppingListId = shoppingList?.remoteShoppingListId ?: run {
                onFinishFetchingShoppingListEntries(shoppingListId)
                return@launch
            }

            /* Fetch from server */
            val remoteShoppingListEntries = try {
                shoppingListApi.getShoppingListWithEntries(userId, remoteShoppingListId.toString())
            } catch (e: Exception) {
                Log.d(TAG, "fetchShoppingListEntries->getShoppingListWithEntries() exception: $e")
                e.printStackTrace()
                ResponseShoppingListWithEntries()
            }

            if(!remoteShoppingListEntries.isSuccessful) {
                onFinishFetchingShoppingListEntries(shoppingListId)
                return@launch
            }

            /* Convert to map for easy access */
            val remoteShoppingListEntriesMap = remoteShoppingListEntries.entries

            // Local entries keyed by remoteEntryId so each server entry finds its local copy in
            // one lookup. Entries that were never uploaded share the null key.
            val localShoppingListEntryMap = HashMap<Long?, ShoppingListEntry>()

            localShoppingListEntries.forEach {
                localShoppingListEntryMap[it.remoteEntryId] = it
            }

            val localShoppingListEntryMarkedAsRemovedMap = HashMap<Long?, ShoppingListEntry>()

            localShoppingListEntriesMarkedAsRemoved.forEach {
                localShoppingListEntryMarkedAsRemovedMap[it.remoteEntryId] = it
            }

            /* Collect entries which exist locally but no longer on the server */
            localShoppingListEntries.forEach { localShoppingListEntry ->
                if (remoteShoppingListEntriesMap.none { remote -> remote.id == localShoppingListEntry.remoteEntryId }) {
                    orphanedEntries.add(localShoppingListEntry.entryId)
                }
            }

            // With no server entries the loop below would never reach its last-element check, so
            // the fetch finishes here with the collected orphans.
            if (remoteShoppingListEntriesMap.isEmpty()) {
                onFinishFetchingShoppingListEntries(shoppingListId, orphanedEntries)
                return@launch
            }

            /* Update local entries with server */
            remoteShoppingListEntriesMap.forEach { remoteShoppingListEntry ->
                val localShoppingListEntry = localShoppingListEntryMap[remoteShoppingListEntry.id]
                val localSPMarkedAsRemoved = localShoppingListEntryMarkedAsRemovedMap[remoteShoppingListEntry.id]

                /* Handle entries which exists on the server but not locally */
                if (localShoppingListEntry == null && localSPMarkedAsRemoved == null) {

                    /* Create new shopping list entry */
                    val newShoppingListEntry = ShoppingListEntry().apply {
                        copyParametersFromRemoteEntry(remoteShoppingListEntry)
                    }

                    shoppingListDatabase.insertShoppingListEntry(shoppingListId, newShoppingListEntry)

                    val savedShoppingList = shoppingListDatabase.getShoppingListById(shoppingListId)
                    if (savedShoppingList != null) {
                        if (savedShoppingList.count <= 1 && savedShoppingList.actionToBeSynced != SyncableRealmObject.Companion.ActionToBeSynced.Add && savedShoppingList.remoteShoppingListId == null) {
                            savedShoppingList.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Add

                            shoppingListDatabase.updateShoppingList(savedShoppingList)
                        }
                    }

                } else if (localShoppingListEntry != null && localShoppingListEntry.actionToBeSynced == SyncableRealmObject.Companion.ActionToBeSynced.Update) {

                    /* Local entry has previously been modified, send the update to server */
                    val shoppingListEntryUpdateRequest = RequestShoppingListUpdateListEntry().apply {
                        name = localShoppingListEntry.title
                        advertId = localShoppingListEntry.advertId ?: ""
                        crossedOut = localShoppingListEntry.crossedOut
                    }

                    // When the update call fails, the entry keeps its Update marker and is saved,
                    // so a later fetch or entry sync sends it again. When it succeeds, the marker
                    // is cleared.
                    if (shoppingListApi.updateShoppingListEntry(userId, remoteShoppingListId.toString(), remoteShoppingListEntry.id.toString(), shoppingListEntryUpdateRequest)) {
                        localShoppingListEntry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.None
                    }

                    shoppingListDatabase.updateShoppingListEntry(localShoppingListEntry)

                } else if (localShoppingListEntry != null) {
                    localShoppingListEntry.copyParametersFromRemoteEntry(remoteShoppingListEntry)

                    shoppingListDatabase.updateShoppingListEntry(localShoppingListEntry)
                }

                /* Finished populating shopping list entries for given shopping list */
                if (remoteShoppingListEntriesMap.last() == remoteShoppingListEntry) onFinishFetchingShoppingListEntries(shoppingListId, orphanedEntries)
            }
        }
    }

    /**
     * Pushes local list changes to the server. The branch that handles the last list calls
     * finishPostingShoppingLists, which clears the flag and starts the pull.
     */
    override suspend fun syncShoppingLists() {
        if (!postingShoppingListsInProgress && shoppingListSyncEnabled()) {
            postingShoppingListsInProgress = true
            val user = userRepository.loadedProfile?.id ?: null
            // Without a profile or a connection, it goes straight to finishPostingShoppingLists.
            // The fetch that follows then only recalculates counts, or returns early.
            if (user != null && connectivityService.isConnected) {
                val allShoppingLists = ArrayList(shoppingListDatabase.getShoppingLists())

                val removedShoppingLists =
                    ArrayList(shoppingListDatabase.getShoppingListsMarkedAsRemoved())
                // Each removed list goes through deleteShoppingList with notify false. That call
                // launches its own coroutine, so these deletions run without being awaited here.
                removedShoppingLists.forEach {
                    deleteShoppingList(it.shoppingListId, false)
                }

                // With no lists, the loop below would never reach a last-element check, so the
                // sync finishes here.
                if (allShoppingLists.isEmpty()) {
                    finishPostingShoppingLists()
                    return
                }
                allShoppingLists.forEach { shoppingList ->
                    // Empty default lists that were never uploaded are only removed locally.
                    if (shoppingList.remoteShoppingListId == null && shoppingList.isDefaultList && shoppingList.count < 1) {
                        shoppingListDatabase.deleteShoppingList(shoppingList)
                        if (allShoppingLists.last() == shoppingList) {
                            finishPostingShoppingLists()
                        }
                    } else if (shoppingList.actionToBeSynced == Add || shoppingList.remoteShoppingListId == null) {
                        if (shoppingList.remoteShoppingListId == null) {
                            try {
                                val createLocalList =
                                    shoppingListApi.createShoppingList(user, shoppingList.name)
                                // A null response leaves remoteShoppingListId null, so the next
                                // sync enters this branch again.
                                shoppingList.remoteShoppingListId = createLocalList?.shoppinglistid
                                shoppingList.isowner = true
                                shoppingList.actionToBeSynced = None
                                shoppingListDatabase.updateShoppingList(shoppingList)
                                if (allShoppingLists.last() == shoppingList) {
                                    finishPostingShoppingLists()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                shoppingList.actionToBeSynced = None
                                shoppingListDatabase.updateShoppingList(shoppingList)

                                if (allShoppingLists.last() == shoppingList) {
                                    finishPostingShoppingLists()
                                }
                            }
                        } else {
                            shoppingList.actionToBeSynced = None
                            shoppingListDatabase.updateShoppingList(shoppingList)
                            if (allShoppingLists.last() == shoppingList) {
                                finishPostingShoppingLists()
                            }
                        }
                    } else if (shoppingList.actionToBeSynced == Update) {
                        try {
                            if (shoppingList.remoteShoppingListId != null) {
                                updateShoppingList(shoppingList,
                                    false,
                                    object : ShoppingListActionListener {
                                        override fun onShoppingListActionFinished(success: Boolean) {
                                            if (allShoppingLists.last() == shoppingList) {
                                                finishPostingShoppingLists()
                                            }
                                        }
                                    })
                            } else if (allShoppingLists.last() == shoppingList) {
                                finishPostingShoppingLists()
                            }
                        } catch (e: Exception) {
                            if (allShoppingLists.last() == shoppingList) {
                                finishPostingShoppingLists()
                            }
                        }
                    } else {
                        // Lists marked None or Remove need no push, but the last one still has to
                        // finish the pass.
                        if (allShoppingLists.last() == shoppingList) {
                            finishPostingShoppingLists()
                        }
                    }
                }
            } else {
                finishPostingShoppingLists()
            }
        }
    }

    /**
     * The flag is cleared first and then the pull starts, so the fetch runs after local changes
     * have been pushed.
     */
    private fun finishPostingShoppingLists() {
        postingShoppingListsInProgress = false
        fetchShoppingLists()
    }

    internal fun onFinishPostingChanges(
        userId: String,
        shoppingListId: Long,
        remoteListId: Long?,
        entriesToBeDeleted: ArrayList<ShoppingListEntry> = ArrayList()
    ) {
        // Remote deletion needs a remote list id and at least one entry.
        if (remoteListId != null && entriesToBeDeleted.isNotEmpty()) {
            // Entries without a remote id are mapped to -1 and left out of the request.
            if (shoppingListApi.deleteShoppingListEntries(userId,
                    remoteListId.toString(),
                    entriesToBeDeleted.map { it.remoteEntryId ?: -1 }.filter { it >= 0 })
            ) {
                // Local rows are removed only after the server confirms. On failure they stay
                // marked as removed, and the next syncShoppingListEntries collects them again.
                launch {
                    shoppingListDatabase.deleteShoppingListEntries(shoppingListId,
                        entriesToBeDeleted.map { it.entryId })
                }
            }
        }
        // Releases the per-list guard before the entry fetch, which has its own guard set.
        postingEntriesInProgress.remove(shoppingListId)
        fetchShoppingListEntries(shoppingListId)
    }

    override fun createShoppingList(name: String): Single<ShoppingList> {
        // Single.create runs the emitter block on each subscription, and observeOn delivers the
        // result or error on the Rx IO scheduler.
        return Single.create<ShoppingList> { emitter ->
            createShoppingListEmitter(name, this, emitter)
        }
            .observeOn(Schedulers.io())
    }

    override suspend fun syncShoppingListEntries(shoppingListId: Long) {

        if (postingEntriesInProgress.contains(shoppingListId)) return
        else if (!shoppingListSyncEnabled()) return

        postingEntriesInProgress.add(shoppingListId)

        val profile = userRepository.loadedProfile
        // A missing profile becomes an empty id, which the check below treats as not logged in.
        val id = profile?.id ?: ""
        val shoppingList = shoppingListDatabase.getShoppingListById(shoppingListId)
        val remoteId = shoppingList?.remoteShoppingListId

        // Even the early exit goes through onFinishPostingChanges, so the list id is released and
        // a fetch is still started.
        if (shoppingList == null || id == "") {
            onFinishPostingChanges(
                id,
                shoppingListId,
                remoteId
            )
            return
        }

        val entries = shoppingListDatabase.getShoppingListEntries(shoppingListId)
        val deletionEntries = shoppingListDatabase.getShoppingListEntriesMarkedAsRemoved(shoppingListId)

        // Let's handle deletions first
        val listEntriesToBeDeleted = ArrayList<ShoppingListEntry>()
        // Entries that were uploaded are batched for server deletion at the end of this pass.
        // Entries that were never uploaded exist only locally and are deleted at once.
        for (entry in deletionEntries) {
            if (entry.remoteEntryId != null) {
                listEntriesToBeDeleted.add(entry)
            }
            else shoppingListDatabase.deleteShoppingListEntry(shoppingListId, entry.entryId)
        }

        // With no active entries, the loop would never reach a last-entry check, so the pass
        // finishes here with the pending deletions.
        if(entries.isEmpty()) {
            onFinishPostingChanges(
                id,
                shoppingListId,
                remoteId,
                listEntriesToBeDeleted
            )
            return
        }

        // Each branch calls onFinishPostingChanges when it handles the last entry, which ends the
        // pass.
        for (entry in entries) {
            if (entry.actionToBeSynced == SyncableRealmObject.Companion.ActionToBeSynced.Add || entry.remoteEntryId == null) {
                // Already on the server but still marked Add, so only the marker is cleared.
                if (entry.remoteEntryId != null) {

                    entry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.None
                    shoppingListDatabase.updateShoppingListEntry(entry)

                    if (entries.last() == entry) {
                        onFinishPostingChanges(
                            id,
                            shoppingListId,
                            remoteId,
                            listEntriesToBeDeleted
                        )
                    }

                } else {
                    val sendEntry =
                        RequestCreateShoppingListEntry(entry.title, entry.advertId, entry.crossedOut)
                    // An entry cannot be posted to a list without a remote id or with an empty
                    // name. The entry is left unchanged, so the next sync tries it again.
                    if (remoteId == null || shoppingList.name.length <= 0) {
                        if (entries.last() == entry) {
                            onFinishPostingChanges(
                                id,
                                shoppingListId,
                                remoteId,
                                listEntriesToBeDeleted
                            )
                        }
                        continue
                    }

                    try {
                        val returnedRemoteEntry = shoppingListApi.postCreateShoppingListEntry(
                            id,
                            remoteId.toString(),
                            sendEntry
                        )
                        // A null response leaves remoteEntryId null while the marker is cleared.
                        // The null-id test above picks the entry up again on the next sync.
                        val remoteEntryId = returnedRemoteEntry?.entryid
                        if (remoteEntryId != null) {
                            entry.remoteEntryId = remoteEntryId

                        }
                        entry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.None

                        // A crossed-out entry gets a follow-up update that sends crossedOut =
                        // true. If that update fails, the entry is marked Update so a later sync
                        // or fetch sends it again.
                        if (entry.crossedOut) {
                            val updateEntry = RequestShoppingListUpdateListEntry()
                            updateEntry.name = entry.title
                            updateEntry.crossedOut = true
                            updateEntry.advertId = entry.advertId ?: ""
                            val success = shoppingListApi.updateShoppingListEntry(
                                id,
                                shoppingList.remoteShoppingListId.toString(),
                                remoteEntryId.toString(),
                                updateEntry
                            )
                            if (success) {
                                entry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.None
                            } else {
                                entry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Update
                            }
                        }
                        shoppingListDatabase.updateShoppingListEntry(entry)

                        if (entries.last() == entry) {
                            onFinishPostingChanges(
                                id,
                                shoppingListId,
                                remoteId,
                                listEntriesToBeDeleted
                            )
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        if (entries.last() == entry) {
                            onFinishPostingChanges(
                                id,
                                shoppingListId,
                                remoteId,
                                listEntriesToBeDeleted
                            )
                        }
                    }
                }
            } else {
                // Updates are sent through updateShoppingListEntry with notify false.
                // SyncShoppingListEntriesListener is given the entries, this entry and the same
                // arguments the other branches pass to onFinishPostingChanges. This branch calls
                // onFinishPostingChanges itself only when updateShoppingListEntry throws.
                if (entry.actionToBeSynced == SyncableRealmObject.Companion.ActionToBeSynced.Update) {
                    try {
                        updateShoppingListEntry(
                            entry,
                            false,
                            SyncShoppingListEntriesListener(
                                entries,
                                entry,
                                this,
                                id,
                                shoppingListId,
                                remoteId,
                                listEntriesToBeDeleted
                            )
                        )
                    } catch (exception: Exception) {
                        if (entries.last() == entry) {
                            onFinishPostingChanges(
                                id,
                                shoppingListId,
                                remoteId,
                                listEntriesToBeDeleted
                            )
                        }
                    }
                } else if (entries.last() == entry) {
                    onFinishPostingChanges(
                        id,
                        shoppingListId,
                        remoteId,
                        listEntriesToBeDeleted
                    )
                }

            }
        }
    }

    private fun updateInvites(invites: List<ResponseShoppingListInvite>) {
        // Publishes the fetched invites to shoppingListInvitesObservable from the main dispatcher.
        launch(Dispatchers.Main) {
            shoppingListInvitesObservable.postValue(invites)
        }
    }

    /**
     * Does nothing without a loaded profile.
     */
    override suspend fun syncInvites() {
        val profile = userRepository.loadedProfile
        if (profile != null) {
            val id = profile.id
            var invites: List<ResponseShoppingListInvite> = ArrayList()
            try {
                // A failed call leaves the list empty, which is handled the same as having no
                // invites.
                invites = shoppingListApi.getShoppingListInvites(id) ?: ArrayList()
            } catch (exception: Exception) {
                Log.d(TAG, "syncInvites()->getShoppingListInvites() exception: " + exception)
                exception.printStackTrace()
            }

            // With no invites, only the lists observable is refreshed; the invites observable
            // keeps its earlier value.
            if (invites.isEmpty()) {
                notifyShoppingListsDatasetChanged()
                return
            }

            updateInvites(invites)

            // Each invite is stored as a ShoppingList row that carries its inviteId.
            // fetchShoppingLists leaves such rows out of the rows it deletes as gone from the
            // server.
            for (invite in invites) {
                // Save invite as ShoppingList in database
                val shoppingList = ShoppingList()
                shoppingList.inviteId = invite.id
                shoppingList.name = invite.listname
                shoppingList.remoteShoppingListId = invite.listid
                shoppingList.count = invite.listcount
                shoppingList.lastModified = invite.lastmodified
                shoppingList.listOwner = invite.listowner
                shoppingListDatabase.insertShoppingList(shoppingList)
            }

            notifyShoppingListsDatasetChanged()
        }
    }

    /**
     * Does nothing for an unknown list id. Otherwise the entry is saved and published first, so it
     * appears before any network call, and is then posted to the server when possible.
     */
    override suspend fun createShoppingListEntry(shoppingListId: Long, entryName: String, advert: AdvertBaseModel?) {

        val shoppingList = shoppingListDatabase.getShoppingListById(shoppingListId) ?: return

        // The placeholder id (-1) lets the database hand out the next entry id.
        val shoppingListEntry = ShoppingListEntry(shoppingListId = shoppingListId, title = entryName)
        shoppingListEntry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Add
        shoppingListEntry.setAdvert(advert)

        shoppingListDatabase.insertShoppingListEntry(shoppingListId, shoppingListEntry)

        notifyShoppingListEntriesDatasetChanged(shoppingListId)

        val remoteShoppingListId = shoppingList.remoteShoppingListId?.toString()

        val profileId = userRepository.loadedProfile?.id

        // Posting needs a profile, sync enabled, an uploaded list and a connection. Otherwise the
        // entry keeps its Add marker for syncShoppingListEntries.
        if (profileId != null && shoppingListSyncEnabled() && remoteShoppingListId != null && connectivityService.isConnected) {

            // Without an advert only the name is sent. With one, the advert id is sent and
            // crossedOut is false.
            val requestEntry = when (advert) {
                null -> RequestCreateShoppingListEntry(name = entryName)
                else -> RequestCreateShoppingListEntry(entryName, advert.id, false)
            }

            val shoppingListEntryJSON = shoppingListApi.postCreateShoppingListEntry(
                    profileId,
                    remoteShoppingListId,
                    requestEntry)

            // A null response leaves the entry marked Add with no remote id, so a later entry sync
            // posts it.
            if (shoppingListEntryJSON != null) {
                shoppingListEntry.remoteEntryId = shoppingListEntryJSON.entryid
                shoppingListEntry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.None
                shoppingListDatabase.updateShoppingListEntry(shoppingListEntry)
            }
        }

        // Log what just happened.
        CloudServiceHelperV2.getInstance().logDoCreateShoppingListEntry(
                (shoppingList.remoteShoppingListId ?: shoppingList.shoppingListId).toString(),
                shoppingList.name,
                (shoppingListEntry.remoteEntryId ?: shoppingListEntry.entryId).toString(),
                entryName,
                shoppingListEntry.advertId
        )

        TrackingService.getInstance().shoppingListEntryCreated()
    }

    /**
     * Deletes a list and removes it from the server when it was uploaded. notify only affects the
     * local-only branch; the remote branch refreshes the lists observable in every case.
     */
    override fun deleteShoppingList(shoppingListId: Long, notify: Boolean) {

        Log.d(TAG, "deleteShoppingList($shoppingListId)")

        launch {

            val shoppingList = shoppingListDatabase.getShoppingListById(shoppingListId) ?: return@launch

            val profileId = userRepository.loadedProfile?.id

            // Without a profile, with sync off, or for a list that was never uploaded, the row is
            // simply deleted locally.
            if (profileId == null || !shoppingListSyncEnabled() || shoppingList.remoteShoppingListId == null) {
                shoppingListDatabase.deleteShoppingList(shoppingList)

                if (notify) {
                    notifyShoppingListsDatasetChanged()
                }

                return@launch
            }

            // The Remove marker is saved before the network call. If the call fails or the device
            // is offline, the row stays marked and is kept.
            shoppingList.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Remove
            shoppingListDatabase.updateShoppingList(shoppingList)

            notifyShoppingListsDatasetChanged()

            if (connectivityService.isConnected && shoppingListApi.deleteShoppingList(profileId, shoppingList.remoteShoppingListId.toString())) {
                shoppingListDatabase.deleteShoppingList(shoppingList)
            }
        }
    }

    /**
     * Leaves a shared list. When logged out, with sync off or without a profile id, it only
     * deletes the row locally.
     */
    override fun unsubscribeFromShoppingList(shoppingList: ShoppingList) {
        Log.d(TAG, "unsubscribeFromShoppingList()")

        launch {
            val profileId = userRepository.loadedProfile?.id

            // If the user is not logged in or sync is off, just delete it locally without informing the server
            if (!userRepository.isLoggedIn || !shoppingListSyncEnabled() || profileId == null) {
                shoppingListDatabase.deleteShoppingList(shoppingList)

                notifyShoppingListsDatasetChanged()

                return@launch
            }

            // The row is marked Remove and observers are refreshed before the server call.
            shoppingList.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Remove
            shoppingListDatabase.updateShoppingList(shoppingList)

            notifyShoppingListsDatasetChanged()

            // The call's result is not checked; the local row is deleted after it whatever it
            // returns.
            shoppingListApi.unsubscribeFromShoppingList(profileId, shoppingList.remoteShoppingListId.toString())

            shoppingListDatabase.deleteShoppingList(shoppingList)

            CloudServiceHelperV2.getInstance().logDoMemberLeftShoppingList(
                    (shoppingList.remoteShoppingListId ?: shoppingList.shoppingListId).toString(),
                    shoppingList.name
            )
        }
    }

    override fun deleteShoppingListEntries(
        shoppingListId: Long,
        entries: List<ShoppingListEntry>
    ) {
        Log.d(TAG, "deleteShoppingListEntries($shoppingListId, ${entries.size})")

        launch {
            val remoteEntryIds = arrayListOf<Long>()

            val shoppingList: ShoppingList? = shoppingListDatabase.getShoppingListById(shoppingListId)
            val remoteShoppingListId = shoppingList?.remoteShoppingListId?.toString()

            val isLoggedIn = userRepository.isLoggedIn
            val emailHash = userRepository.loadedProfile?.id

            // Without sync, login, an uploaded list or a profile id, the entries are only deleted
            // locally.
            if (!shoppingListSyncEnabled() || !isLoggedIn || remoteShoppingListId == null || emailHash == null) {
                shoppingListDatabase.deleteShoppingListEntries(shoppingListId, entries.map { it.entryId })
                notifyShoppingListEntriesDatasetChanged(shoppingListId)
                return@launch
            }

            // Only entries that have a remote id are collected and marked Remove. Entries that
            // were never uploaded are left unmarked here.
            entries.forEach {
                it.remoteEntryId?.let { remoteEntryId ->
                    remoteEntryIds.add(remoteEntryId)
                    it.actionToBeSynced = ActionToBeSynced.Remove
                    shoppingListDatabase.updateShoppingListEntry(it)
                }
            }

            notifyShoppingListEntriesDatasetChanged(shoppingListId)

            val deleted = shoppingListApi.deleteShoppingListEntries(emailHash, remoteShoppingListId, remoteEntryIds)

            // On success, every given entry is deleted locally, including the ones that were never
            // uploaded. On failure, the marked entries stay for syncShoppingListEntries to delete
            // later.
            if (deleted) {
                shoppingListDatabase.deleteShoppingListEntries(shoppingListId, entries.map { it.entryId })
            }
        }
    }

    override fun deleteShoppingListEntry(entry: ShoppingListEntry) {
        launch {
            val shoppingListId = entry.shoppingListId
            val remoteShoppingListId = shoppingListDatabase.getShoppingListById(shoppingListId)?.remoteShoppingListId?.toString()
            val emailHash = userRepository.loadedProfile?.id
            val remoteEntryId = entry.remoteEntryId

            // Besides the list-level conditions, an entry without a remote id is deleted only
            // locally.
            if (!shoppingListSyncEnabled() || !userRepository.isLoggedIn || remoteShoppingListId == null || emailHash == null || remoteEntryId == null) {
                shoppingListDatabase.deleteShoppingListEntries(shoppingListId, listOf(entry.entryId))
                notifyShoppingListEntriesDatasetChanged(shoppingListId)
                return@launch
            }

            // The Remove marker is saved before the server call, so the entry stays marked if the
            // call fails.
            entry.actionToBeSynced = ActionToBeSynced.Remove
            shoppingListDatabase.updateShoppingListEntry(entry)
            notifyShoppingListEntriesDatasetChanged(shoppingListId)

            val deleted = shoppingListApi.deleteShoppingListEntries(emailHash, remoteShoppingListId, listOf(remoteEntryId))

            if (deleted) {
                shoppingListDatabase.deleteShoppingListEntries(shoppingListId, listOf(entry.entryId))
            }
        }
    }

    /**
     * Saves the changed entry and sends it to the server when possible. The listener gets false
     * for a missing list or entry, true for a local-only save, and otherwise the server's result.
     */
    override fun updateShoppingListEntry(
        updatedEntry: ShoppingListEntry,
        notify: Boolean,
        listener: ShoppingListActionListener?
    ) {
        launch {
            val emailHash = userRepository.loadedProfile?.id
            val shoppingList = shoppingListDatabase.getShoppingListById(updatedEntry.shoppingListId)
            val remoteShoppingListId = shoppingList?.remoteShoppingListId
            val entryShoppingListId = shoppingList?.shoppingListId
            // The stored entry is loaded by id and the passed values are copied onto it, so the
            // database's own object is what gets saved.
            val entryToUpdate = shoppingListDatabase.getShoppingListEntryById(updatedEntry.entryId)

            entryToUpdate?.copyParametersFromEntry(updatedEntry)

            if (entryShoppingListId == null || entryToUpdate == null) {
                listener?.onShoppingListActionFinished(false)
                return@launch
            }

            // A local-only save counts as success for the listener.
            if (!shoppingListSyncEnabled() || !userRepository.isLoggedIn || emailHash == null || remoteShoppingListId == null) {
                shoppingListDatabase.updateShoppingListEntry(entryToUpdate)
                listener?.onShoppingListActionFinished(true)

                if (notify) {
                    notifyShoppingListEntriesDatasetChanged(entryShoppingListId)
                }

                return@launch
            }

            // Marked Update before the call, so a failed call leaves it for
            // syncShoppingListEntries or fetchShoppingListEntries to send again.
            entryToUpdate.actionToBeSynced = ActionToBeSynced.Update
            shoppingListDatabase.updateShoppingListEntry(entryToUpdate)

            // With notify true, observers are refreshed twice: here with the local change, and
            // again after the server reply.
            if (notify) {
                notifyShoppingListEntriesDatasetChanged(entryShoppingListId)
            }

            val requestShoppingListUpdateListEntry = RequestShoppingListUpdateListEntry().apply {
                name = entryToUpdate.title
                crossedOut = entryToUpdate.crossedOut
                advertId = entryToUpdate.advertId ?: ""
            }

            val updated = shoppingListApi.updateShoppingListEntry(
                emailHash,
                remoteShoppingListId.toString(),
                entryToUpdate.remoteEntryId.toString(),
                requestShoppingListUpdateListEntry
            )

            if (updated) {
                entryToUpdate.actionToBeSynced = ActionToBeSynced.None
                shoppingListDatabase.updateShoppingListEntry(entryToUpdate)
            }

            listener?.onShoppingListActionFinished(updated)

            if (notify) {
                notifyShoppingListEntriesDatasetChanged(entryShoppingListId)
            }
        }
    }

    /**
     * Saves a list and sends its new name to the server when possible. The listener reports true
     * for a local-only save and otherwise the server's result.
     */
    override fun updateShoppingList(list: ShoppingList, notify: Boolean, listener: ShoppingListActionListener?) {
        launch {
            val emailHash = userRepository.loadedProfile?.id
            val remoteShoppingListId = list.remoteShoppingListId

            // Without a server target the marker is cleared to None, since there is nothing to
            // sync.
            if (!shoppingListSyncEnabled() || !userRepository.isLoggedIn || emailHash == null || remoteShoppingListId == null) {
                list.actionToBeSynced = ActionToBeSynced.None
                shoppingListDatabase.updateShoppingList(list)
                listener?.onShoppingListActionFinished(true)

                if (notify) {
                    notifyShoppingListsDatasetChanged()
                }

                return@launch
            }

            // Marked Update before the call and cleared only on success, so syncShoppingLists
            // retries a failed rename.
            list.actionToBeSynced = ActionToBeSynced.Update
            shoppingListDatabase.updateShoppingList(list)
            val requestShoppingList = RequestShoppingListUpdateList().apply { name = list.name }

            val updated = shoppingListApi.updateShoppingList(
                emailHash,
                remoteShoppingListId.toString(),
                requestShoppingList
            )

            if (updated) {
                list.actionToBeSynced = ActionToBeSynced.None
                shoppingListDatabase.updateShoppingList(list)
            }

            listener?.onShoppingListActionFinished(updated)

            if (notify) {
                notifyShoppingListsDatasetChanged()
            }
        }
    }

    /**
     * Returns false when the first value is null, true when only the second is null, and otherwise
     * whether the first parsed UTC time is earlier than the second. For example, first set and
     * second null gives true. Any parse exception returns false.
     */
    override fun isDateBefore(isThisDateTime: String?, isBeforeThisDateTime: String?): Boolean {
        var result = false

        if ((isThisDateTime == null) && (isBeforeThisDateTime == null)) {
            return result
        }

        if (isThisDateTime == null) {
            return result
        }

        try {
            result = if (isBeforeThisDateTime == null) {
                true
            } else {
                val thisDateTimeParsed = DateTimeUtil.getDateTimeFromUTCDateString(isThisDateTime)
                val isBeforeThisDateTimeParsed = DateTimeUtil.getDateTimeFromUTCDateString(isBeforeThisDateTime)
                thisDateTimeParsed.isBefore(isBeforeThisDateTimeParsed)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return false
        }

        return result
    }

    private fun setMemberAndInviteLimit(limit: Int) {
        getMemberAndInviteLimit().set(limit)
    }

    private fun getCurrentTimeStamp() = DateTimeUtil.currentUTCDateTimeString

    /**
     * The feature flag that gates most of the network work in this repository.
     */
    override fun shoppingListSyncEnabled(): Boolean {
        return featureFlagService.isFeatureFlagEnabled(
                FeatureFlagService.FeatureFlag.FF_SHOPPING_LIST_NETWORK_COMMUNICATION_ENABLED
        )
    }

    /**
     * Returns true, so the member checks never block an operation.
     */
    override fun shoppingListMembersEnabled(): Boolean {
        return true
    }

    override suspend fun getShoppingListEntriesContainingAdvertWithId(advertId: String?): List<ShoppingListEntry> {
        return shoppingListDatabase.getShoppingListEntriesContainingAdvertWithId(advertId)
    }

    /**
     * Sends invites for a list. The listener gets false when the user is logged out or a flag is
     * off, and otherwise whether at least one invite succeeded.
     */
    override fun inviteMembers(shoppingListId: Long, invites: List<String>, listener: ShoppingListActionListener?) {
        Log.d(TAG, "inviteMembers()")

        launch {
            if (!userRepository.isLoggedIn
                    || !shoppingListSyncEnabled()
                    || !shoppingListMembersEnabled()) {
                listener?.onShoppingListActionFinished(false)
            } else {
                // Need to get profile id and saved shopping-list for values required by the Api.
                val shoppingList = shoppingListDatabase.getShoppingListById(shoppingListId) ?: return@launch
                val userId = userRepository.loadedProfile?.id ?: return@launch
                // A list without a remote id is sent with an empty list id.
                val listId = shoppingList.remoteShoppingListId?.toString().orEmpty()

                val response = shoppingListApi.createShoppingListInvite(userId, listId, invites)
                // For example, three addresses with one succeeded invite report true. A null
                // response counts as 0 succeeded invites.
                val numberOfInvited = response?.numberOfSucceededInvites ?: 0
                // Refreshes the members observable so new pending invites show up.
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

            val profile = userRepository.loadedProfile
            val userId = profile?.id
            if (profile == null
                    || userId == null) {
                listener?.onShoppingListActionFinished(false)
                return@launch
            }

            val listId = invite.listid
            val inviteId = invite.id

            // Invalid ids are rejected before any network call: a list id below 1 or an empty
            // invite id.
            if (listId < 1 || inviteId.isEmpty()) {
                listener?.onShoppingListActionFinished(false)
                return@launch
            }

            val acceptSuccess = shoppingListApi.acceptShoppingListInvite(userId, listId.toString(), inviteId)

            // If accept invite was success, the accepted invite is removed from the published invites.
            if (acceptSuccess) {
                // The current invites are read and a filtered copy is set on Main. If the
                // observable has no value, nothing is published.
                shoppingListInvitesObservable.value?.let { currentInvites ->
                    val modifiedInvites = ArrayList(currentInvites.filter { it.id != inviteId })
                    // Invites are published on the main thread.
                    launch(Dispatchers.Main) { shoppingListInvitesObservable.value = modifiedInvites }
                }

                // The row that syncInvites stored for this invite is marked Remove, and a fetch of
                // the server's lists is started. Both happen only when a row with that remote id
                // exists.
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

    /**
     * Same checks and invite cleanup as acceptInvite, except that afterwards the lists observable
     * is refreshed instead of fetching from the server.
     */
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

            val profile = userRepository.loadedProfile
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

            // acceptSuccess holds the decline call's result.
            val acceptSuccess = shoppingListApi.declineShoppingListInvite(userId, listId.toString(), inviteId)

            if (acceptSuccess) {
                shoppingListInvitesObservable.value?.let { currentInvites ->
                    val modifiedInvites = ArrayList(currentInvites.filter { it.id != inviteId })
                    // Invites are published on the main thread.
                    launch(Dispatchers.Main) { shoppingListInvitesObservable.value = modifiedInvites }
                }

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
        // Hands the reordered entries to reorderEntries on the repository's IO scope.
        this.launch { reorderEntries(entries) }
    }

    override fun onShoppingListsReordered(shoppingLists: ArrayList<ShoppingList>) {
        // An empty list is ignored. Otherwise the new order is saved and the lists observable is
        // refreshed.
        if (shoppingLists.isEmpty()) {
            return
        }

        // Update the local realm-cache
        this.launch {
            shoppingListDatabase.updateShoppingLists(shoppingLists)
            notifyShoppingListsDatasetChanged()
        }
    }

    override fun clearData() {
        // Clears the database only. The observables held in this class are not reset by this call.
        this.launch {

            shoppingListDatabase.clearData()
        }
    }
}
