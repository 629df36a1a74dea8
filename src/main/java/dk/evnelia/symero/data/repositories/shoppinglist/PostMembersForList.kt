/*
 * Pushes a members response into the LiveData that getShoppingListMembersObservable returns for
 * the given list.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMembers
import dk.evnelia.symero.data.database.realm.model.ShoppingList

internal fun ShoppingListRepositoryImpl.postMembersForList(list: ShoppingList,
                                                           members: ResponseShoppingListMembers) {

    // postValue hands the value over to the main thread, so this can be called from a background
    // thread.
    getShoppingListMembersObservable(list).postValue(members)
}
