/*
 * Callbacks for the more-options dialog's navigation actions; each has an empty default body, so
 * an implementer overrides only the ones it needs.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel

import dk.evnelia.symero.data.database.realm.model.ShoppingList

interface ShoppingListEntriesMoreOptionsListener {
    fun editShoppingListClicked(shoppingList: ShoppingList) {}
    fun shareShoppingListClicked(shoppingList: ShoppingList) {}
    fun viewMembersClicked(shoppingList: ShoppingList) {}
}
