/*
 * Looks up the members LiveData registered under the list's local shoppingListId and posts the
 * members through postValue. If no observable is registered for that id, the members are dropped.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import androidx.lifecycle.MutableLiveData

import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMembers
import dk.evnelia.symero.data.database.realm.model.ShoppingList

internal fun ShoppingListRepositoryImpl.postShoppingListMembers(
    shoppingList: ShoppingList,
    members: ResponseShoppingListMembers
) {
    val observable: MutableLiveData<ResponseShoppingListMembers>? =
        shoppingListMembersObservablesMap[shoppingList.shoppingListId]
    observable?.postValue(members)
}
