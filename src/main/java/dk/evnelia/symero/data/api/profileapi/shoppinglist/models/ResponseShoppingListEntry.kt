/*
 * Holds one shopping list entry decoded from JSON with kotlinx.serialization; every property has a
 * default, so a key missing from the payload keeps that default instead of failing decoding.
 */
package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Json model for a shopping list entry from API.
 */
@Serializable
class ResponseShoppingListEntry {

    var id: Long = 0L

    var name: String = ""

    /**
     * Read from the lowercase JSON key "crossedout".
     */
    @SerialName("crossedout")
    var crossedOut = false

    /**
     * Read from the JSON key "advertid"; stays null when that key is absent.
     */
    @SerialName("advertid")
    var advertId: String? = null

    var isfeed: Boolean = false

    var adverturl: String? = null

    var customerid: String? = null

    var customername: String? = null

    var catalogid: String? = null

    var pagenumber: Int? = null

    var validfrom: String? = null

    var validto: String? = null

    var price: Float? = null

    var pricepercentage: Float? = null

    var lastModified: String = ""
}
