/*
 * Acts as the callback for one entry's sync action in a batch. When the callback for the batch's
 * final entry arrives, it hands the user id, both list ids and the pending deletions to the
 * repository's onFinishPostingChanges, which finishes the sync.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry

internal class SyncShoppingListEntriesListener(
    private val entries: List<ShoppingListEntry>,
    private val entry: ShoppingListEntry,
    private val repository: ShoppingListRepositoryImpl,
    private val userId: String,
    private val shoppingListId: Long,
    private val remoteShoppingListId: Long?,
    private val entriesToBeDeleted: ArrayList<ShoppingListEntry>,
) : ShoppingListActionListener {

    /**
     * The success flag is ignored, so a failed action still counts as finished.
     */
    override fun onShoppingListActionFinished(success: Boolean) {

        // Finishing depends only on the callback of the final entry, not on how many callbacks
        // have already arrived.
        if (entries.last() == entry) {
            repository.onFinishPostingChanges(
                userId,
                shoppingListId,
                remoteShoppingListId,
                entriesToBeDeleted)
        }
    }
}
