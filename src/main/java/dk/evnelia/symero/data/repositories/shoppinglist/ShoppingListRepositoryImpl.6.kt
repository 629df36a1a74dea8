package dk.evnelia.symero.data.repositories.shoppinglist

import android.util.Log
import dk.evnelia.symero.app.pages.shoppinglists.exceptions.ShoppingListCreateInvalidValueException
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApi
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestCreateShoppingListEntry
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase
import dk.evnelia.symero.services.network.ConnectivityService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import io.reactivex.SingleEmitter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class ShoppingListRepositoryImpl @Inject internal constructor(
        val shoppingListApi: ShoppingListApi,
        val userRepository: UserRepository,
        private val connectivityService: ConnectivityService,
        val shoppingListDatabase: ShoppingListDatabase
) : ShoppingListRepository, CoroutineScope {

    companion object {

        private val TAG = ShoppingListRepositoryImpl::class.java.simpleName

        private fun createShoppingListEmitter( name: String?, shoppingListRepositoryImpl: ShoppingListRepositoryImpl, singleEmitter: SingleEmitter<Any>) {
            Log.d(TAG, "createShoppingList($name)")
            // Names shorter than two characters, or null, fail the emitter with
            // ShoppingListCreateInvalidValueException and launch no coroutine.
            if (name != null && name.length >= 2) {
                shoppingListRepositoryImpl.launch { createShoppingListCoroutine(name, shoppingListRepositoryImpl, singleEmitter) }
            } else {
                singleEmitter.onError(ShoppingListCreateInvalidValueException())
            }
        }
    }


    override suspend fun createShoppingListEntry(shoppingListId: Long, entryName: String?, advert: AdvertBaseModel?) {

        // An unknown list id returns without inserting, logging or tracking.
        val shoppingList = shoppingListDatabase.getShoppingListById(shoppingListId) ?: return

        val shoppingListEntry = ShoppingListEntry(0L, shoppingListId, entryName, 1, null)
        shoppingListEntry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Add
        shoppingListEntry.advert = advert

        // The entry is stored and the UI notified before any network call, so it shows up even
        // offline.
        shoppingListDatabase.insertShoppingListEntry(shoppingListId, shoppingListEntry)

        notifyShoppingListEntriesDatasetChanged(shoppingListId)

        val remoteShoppingListId = shoppingList.remoteShoppingListId?.toString()

        val profileId = userRepository.profile?.id

        // The server is called only with a profile, sync on, a remote list id and a connection.
        // Otherwise the entry stays marked Add in the database.
        if (profileId != null && shoppingListSyncEnabled() && remoteShoppingListId != null && connectivityService.isConnected()) {

            val requestEntry = when (advert) {
                null -> RequestCreateShoppingListEntry(name = entryName)
                else -> RequestCreateShoppingListEntry(entryName, advert.id, false)
            }

            val shoppingListEntryJSON = shoppingListApi.postCreateShoppingListEntry(
                    profileId = profileId,
                    shoppingListId = remoteShoppingListId,
                    shoppingList = requestEntry)

            // A null response leaves the entry marked Add with no remote id.
            if (shoppingListEntryJSON != null) {
                shoppingListEntry.remoteEntryId = shoppingListEntryJSON.entryid
                shoppingListEntry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.None
                shoppingListDatabase.updateShoppingListEntry(shoppingListEntry)
            }
        }

        // Log what just happened.
        CloudServiceHelperV2.getInstance().logDoCreateShoppingListEntry(
                shoppingListId = (shoppingList.remoteShoppingListId ?: shoppingList.shoppingListId).toString(),
                shoppingListName = shoppingList.name,
                listEntryId = (shoppingListEntry.remoteEntryId ?: shoppingListEntry.entryId).toString(),
                listEntryName = entryName,
                advertId = shoppingListEntry.advertId
        )

        TrackingService.getInstance().shoppingListEntryCreated()
    }

    override fun deleteShoppingList(shoppingListId: Long, notify: Boolean) {

        Log.d(TAG, "deleteShoppingList($shoppingListId)")

        launch {

            // A list that no longer exists is ignored.
            val shoppingList = shoppingListDatabase.getShoppingListById(shoppingListId) ?: return@launch

            val profileId = userRepository.profile?.id

            // A list the server never received, or one deleted without a profile or with sync off,
            // is removed locally at once. Only this path honours the notify flag.
            if (profileId == null || !shoppingListSyncEnabled() || shoppingList.remoteShoppingListId == null) {
                shoppingListDatabase.deleteShoppingList(shoppingList)

                if (notify) {
                    notifyShoppingListsDatasetChanged()
                }

                return@launch
            }

            // The list is marked Remove and the UI is always notified before the server call. The
            // row is deleted only when the server delete returns true. Otherwise it stays marked
            // Remove.
            shoppingList.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Remove
            shoppingListDatabase.updateShoppingList(shoppingList)

            notifyShoppingListsDatasetChanged()

            if (connectivityService.isConnected() && shoppingListApi.deleteShoppingList(profileId, shoppingList.remoteShoppingListId.toString())) {
                shoppingListDatabase.deleteShoppingList(shoppingList)
            }
        }
    }

    override fun unsubscribeFromShoppingList(shoppingList: ShoppingList) {
        Log.d(TAG, "unsubscribeFromShoppingList()")

        launch {
            val profileId = userRepository.profile?.id

            // If the user is not logged in or sync is off, just delete it locally without informing the server
            if (!userRepository.isLoggedIn || !shoppingListSyncEnabled() || profileId == null) {
                shoppingListDatabase.deleteShoppingList(shoppingList)

                notifyShoppingListsDatasetChanged()

                return@launch
            }

            // The list is marked Remove first, so the UI changes before the server call completes.
            shoppingList.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Remove
            shoppingListDatabase.updateShoppingList(shoppingList)

            notifyShoppingListsDatasetChanged()

            shoppingListApi.unsubscribeFromShoppingList(profileId = profileId, listId = shoppingList.remoteShoppingListId.toString())

            // The local row is deleted whatever the unsubscribe call returned.
            shoppingListDatabase.deleteShoppingList(shoppingList)

            CloudServiceHelperV2.getInstance().logDoMemberLeftShoppingList(
                    shoppingListId = (shoppingList.remoteShoppingListId ?: shoppingList.shoppingListId).toString(),
                    shoppingListName = shoppingList.name
            )
        }
    }

}
