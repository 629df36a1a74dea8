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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Singleton repository that is its own coroutine scope; launch without a dispatcher runs on
 * Dispatchers.IO under one shared job.
 */
@Singleton
class ShoppingListRepositoryImpl @Inject constructor(
        private val shoppingListApi: ShoppingListApi,
        private val userRepository: UserRepository,
        private val featureFlagService: FeatureFlagService,
        private val connectivityService: ConnectivityService,
        private val shoppingListDatabase: ShoppingListDatabase
) : ShoppingListRepository, CoroutineScope {

    companion object {
        private const val TAG = "ShoppingListRepositoryImpl"
    }

    private var fetchingShoppingListsInProgress = false
    private var postingShoppingListsInProgress = false

    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    override val shoppingListsObservable: MutableLiveData<List<ShoppingList>> = MutableLiveData()

    private var shoppingListEntriesObservablesMap = HashMap<Long, MutableLiveData<List<ShoppingListEntry>>>()

    private var shoppingListMembersObservablesMap = HashMap<Long, MutableLiveData<ResponseShoppingListMembers>>()

    override var shoppingListInvitesObservable = MutableLiveData<List<ResponseShoppingListInvite>>()

    override val memberAndInviteLimit = ObservableField(0)

    private var postingEntriesInProgress = HashSet<Long>()

    private var fetchingEntriesInProgress = HashSet<Long>()

    // Observables

    override fun getShoppingListEntriesObservable(shoppingListId: Long): MutableLiveData<List<ShoppingListEntry>> {
        // One LiveData per list id, created lazily and seeded with an empty list so observers get
        // a value before the first sync.
        var observable = shoppingListEntriesObservablesMap[shoppingListId]
        return if (observable != null) {
            observable
        } else {
            shoppingListEntriesObservablesMap[shoppingListId] = MutableLiveData(emptyList())
            shoppingListEntriesObservablesMap[shoppingListId]!!
        }
    }

    override suspend fun syncListEntries(shoppingListId: Long) {
        val shoppingListEntries = shoppingListDatabase.getShoppingListEntries(shoppingListId)

        // LiveData.value may only be set on the main thread, so the database read happens first
        // and only the assignment switches context.
        withContext(Dispatchers.Main) {
            getShoppingListEntriesObservable(shoppingListId).value = shoppingListEntries
        }
    }

    override fun getShoppingListMembersObservable(shoppingList: ShoppingList): MutableLiveData<ResponseShoppingListMembers> {
        // A cached observable is returned as is; call syncMembers to refresh it.
        val observable = shoppingListMembersObservablesMap[shoppingList.shoppingListId]
        if (observable != null) {
            return observable
        }
        // Create the observable
        val newObservable = MutableLiveData<ResponseShoppingListMembers>()
        // The value stays null until this fetch finishes, and stays null if getMembers returns
        // null.
        this.launch {
            val responseShoppingListMembers = getMembers(shoppingList)

            withContext(Dispatchers.Main) {
                newObservable.value = responseShoppingListMembers
            }
        }
        // Registered before the fetch completes, so repeat calls share this object instead of
        // starting another fetch.
        shoppingListMembersObservablesMap.put(
                shoppingList.shoppingListId,
                newObservable
        )
        return newObservable

    }

    /**
     * Notification of changes
     */

    private fun notifyShoppingListsDatasetChanged() {
        launch(Dispatchers.Main) {
            // Update shoppingListsObservable
            val lists = shoppingListDatabase.getShoppingLists()
            // postValue delivers the lists on the main thread asynchronously.
            shoppingListsObservable.postValue(lists)
        }
    }

    /**
     * The count is updated first so the lists refresh in this coroutine sees the new entry count.
     */
    private fun notifyShoppingListEntriesDatasetChanged(frozenShoppingListId: Long) {
        launch {
            // Trigger update of the count field of the shopping list
            shoppingListDatabase.updateShoppingListCount(frozenShoppingListId)
            launch(Dispatchers.Main) {
                // Update the observable
                syncListEntries(frozenShoppingListId)
            }

            // Does not wait for the entries refresh launched above.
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
        // An unknown id does nothing and leaves the members observable untouched.
        shoppingListDatabase.getShoppingListById(shoppingListId)?.let { shoppingList ->
            this.launch {

                val responseShoppingListMembers = getMembers(shoppingList)

                launch(Dispatchers.Main) {
                    // On a first call this also creates the observable, which starts its own
                    // fetch.
                    getShoppingListMembersObservable(shoppingList).value = responseShoppingListMembers
                }
            }
        }
    }

    /**
     * Returns null when a feature flag is off, the user is logged out, the list has no remote id
     * or there is no profile id.
     */
    private fun getMembers(shoppingList: ShoppingList): ResponseShoppingListMembers? {
        val remoteShoppingListId = shoppingList.remoteShoppingListId
        if (shoppingListSyncEnabled() && shoppingListMembersEnabled() && userRepository.isLoggedIn() && remoteShoppingListId != null) {
            userRepository.profile?.id?.let { getProfileId ->
                return shoppingListApi.getShoppingListMembers(getProfileId, remoteShoppingListId.toString())
            }
        }
        return null
    }
}
