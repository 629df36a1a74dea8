package dk.evnelia.symero.data.legacy.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This class is used to hold favorite ids.
 */
@Serializable
class Favorite(
    @SerialName("customerid")
    val customerId: String? = null,
    @SerialName("lastModified")
    private val lastModified: String? = null,
    @SerialName("enabled")
    val isFavorite: Boolean = false
)
