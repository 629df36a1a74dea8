/*
 * Serializable favorite flag for a customer, mapping the JSON keys "customerid" and "enabled" onto
 * customerId and isFavorite.
 */
package dk.evnelia.symero.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Favorite(
        @SerialName("customerid")var customerId: String? = null,
        var lastModified: String? = null,
        @SerialName("enabled") var isFavorite: Boolean = false)
