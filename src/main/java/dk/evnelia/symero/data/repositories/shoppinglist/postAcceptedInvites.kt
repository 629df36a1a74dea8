/*
 * Hands the accepted-invite list to the shared invites observable through postValue, which the
 * declined-invites path also feeds.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListInvite

import java.util.ArrayList

internal fun ShoppingListRepositoryImpl.postAcceptedInvites(
    newList: ArrayList<ResponseShoppingListInvite>
) {
    shoppingListInvitesObservable.postValue(newList)
}
