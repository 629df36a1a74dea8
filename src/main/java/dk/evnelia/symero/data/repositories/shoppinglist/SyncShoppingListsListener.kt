/*
 * Acts as the callback for one list's sync action and runs the shared finish handler once the list
 * it was created for is the last of the batch.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import dk.evnelia.symero.data.database.realm.model.ShoppingList

internal class SyncShoppingListsListener(
    private val lists: ArrayList<ShoppingList>,
    private val list: ShoppingList,
    // Local finish handler of syncShoppingLists in the repository
    private val onFinishPostingChanges: () -> Unit) : ShoppingListActionListener {

    override fun onShoppingListActionFinished(success: Boolean) {

        // The success flag is not consulted, and the comparison uses ShoppingList equality.
        if (lists.last() == list) {
            onFinishPostingChanges()
        }
    }
}
