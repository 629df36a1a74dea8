/*
 * Posts a members response to a MutableLiveData the caller supplies, without reading or changing
 * any repository state.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import androidx.lifecycle.MutableLiveData

import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMembers

fun postMembersValue(
    newObservable: MutableLiveData<ResponseShoppingListMembers>,
    members: ResponseShoppingListMembers) = newObservable.postValue(members)
