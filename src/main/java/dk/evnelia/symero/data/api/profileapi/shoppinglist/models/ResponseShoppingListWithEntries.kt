/*
 * Serializable shopping list with its entries; isOwner maps the "isowner" serial key, and omitted
 * fields keep defaults such as id 0, empty entries and isSuccessful false.
 */
package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ResponseShoppingListWithEntries {
    var id  : Int     = 0
    var name : String = ""
    @SerialName("isowner")
    var isOwner : Boolean? = null
    var entries   : ArrayList<ResponseShoppingListEntry> = ArrayList()

    var isSuccessful = false
}
