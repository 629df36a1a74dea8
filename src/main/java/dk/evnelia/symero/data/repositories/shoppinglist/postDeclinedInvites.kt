/*
 * Hands the declined-invite list to the same invites observable that the accepted-invites path
 * posts to.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListInvite

import java.util.ArrayList

internal fun ShoppingListRepositoryImpl.postDeclinedInvites(
    newList: ArrayList<ResponseShoppingListInvite>
) {
    shoppingListInvitesObservable.postValue(newList)
}
