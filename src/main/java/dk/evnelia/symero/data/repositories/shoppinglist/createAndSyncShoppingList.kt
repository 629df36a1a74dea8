/*
 * Creates a shopping list in the local database first, then tries to create it on the server when
 * the user is logged in, syncing is enabled and a profile id is loaded. The caller's emitter gets
 * an error if the local insert or the server create fails, and the saved list otherwise. Listeners
 * are notified on every path after a successful local insert. Creation is logged and tracked on
 * every path except a missing profile id.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import dk.evnelia.symero.app.pages.shoppinglists.exceptions.ShoppingListLocalInsertionException
import dk.evnelia.symero.app.pages.shoppinglists.exceptions.ShoppingListRemoteAPIInsertionException
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListCreated
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2

import io.reactivex.SingleEmitter

internal suspend fun ShoppingListRepositoryImpl.createAndSyncShoppingList(
    name: String,
    emitter: SingleEmitter<ShoppingList>
) {
    // The new list starts owned by the user and marked Add, and it stays so unless the server
    // create below succeeds and clears the flag.
    val shoppingList = ShoppingList().apply {
        this.name = name
        this.isowner = true
        this.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Add
    }

    val databaseSavedShoppingList: ShoppingList? =
        shoppingListDatabase.insertShoppingList(shoppingList)

    // A null result means nothing was stored, so there is no server call, notification or
    // tracking.
    if (databaseSavedShoppingList == null) {
        emitter.onError(ShoppingListLocalInsertionException())
        return
    }

    // A logged-out user keeps a local-only list, and the logged id falls back to the local
    // shoppingListId because no remote id exists yet.
    if (!userRepository.isLoggedIn) {
        emitter.onSuccess(databaseSavedShoppingList)
        CloudServiceHelperV2.getInstance().logDoCreateShoppingList(
            (databaseSavedShoppingList.remoteShoppingListId
                ?: databaseSavedShoppingList.shoppingListId).toString(),
            databaseSavedShoppingList.name
        )

        TrackingService.getInstance().shoppingListCreated()

        notifyShoppingListsDatasetChanged()

        return
    }

    // With sync off the outcome is the same local-only list, but listeners are notified before the
    // emitter gets the result.
    if (!shoppingListSyncEnabled()) {
        notifyShoppingListsDatasetChanged()
        CloudServiceHelperV2.getInstance().logDoCreateShoppingList(
            (databaseSavedShoppingList.remoteShoppingListId
                ?: databaseSavedShoppingList.shoppingListId).toString(),
            databaseSavedShoppingList.name
        )

        TrackingService.getInstance().shoppingListCreated()

        emitter.onSuccess(databaseSavedShoppingList)
        return
    }

    // Without a profile id the server request has no user to go to, so the list stays marked Add
    // and this path returns before logging and tracking.
    val remoteShoppingListUserId = userRepository.loadedProfile?.id ?: run {
        emitter.onSuccess(databaseSavedShoppingList)
        notifyShoppingListsDatasetChanged()
        return
    }

    try {
        val response: ResponseShoppingListCreated? =
            shoppingListApi.createShoppingList(remoteShoppingListUserId, name)
        // The server's shoppinglistid is stored and the flag is cleared to None, and both are
        // saved before emitting so subscribers get the synced state.
        if (response != null) {
            databaseSavedShoppingList.remoteShoppingListId = response.shoppinglistid
            databaseSavedShoppingList.actionToBeSynced =
                SyncableRealmObject.Companion.ActionToBeSynced.None
            shoppingListDatabase.updateShoppingList(databaseSavedShoppingList)
            emitter.onSuccess(databaseSavedShoppingList)

            notifyShoppingListsDatasetChanged()
        } else {
            // A null response leaves the list saved locally, marked Add, and reports an error
            // to the caller.
            databaseSavedShoppingList.actionToBeSynced =
                SyncableRealmObject.Companion.ActionToBeSynced.Add
            shoppingListDatabase.updateShoppingList(databaseSavedShoppingList)

            emitter.onError(ShoppingListRemoteAPIInsertionException())
            notifyShoppingListsDatasetChanged()
        }
    } catch (e: Exception) {
        // A thrown exception is only printed, and the caller still gets the locally saved list.
        e.printStackTrace()
        emitter.onSuccess(databaseSavedShoppingList)
        notifyShoppingListsDatasetChanged()
    }

    // This is reached after all three server outcomes. A list with no remote id and a local id of
    // 7 is logged as "7".
    CloudServiceHelperV2.getInstance().logDoCreateShoppingList(
        (databaseSavedShoppingList.remoteShoppingListId
            ?: databaseSavedShoppingList.shoppingListId).toString(),
        databaseSavedShoppingList.name
    )

    TrackingService.getInstance().shoppingListCreated()
}
