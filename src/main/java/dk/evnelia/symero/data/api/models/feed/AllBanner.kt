/*
 * Holds one banner's ordering, size, image and link data as a serializable value.
 */
package dk.evnelia.symero.data.api.models.feed

import kotlinx.serialization.Serializable

/**
 * Defaults on every property let decoding succeed when fields are absent.
 */
@Serializable
data class AllBanner(
    val id: String = "",
    val customerId: String = "",
    val advertCatalogId: String = "",
    val sortOrder: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val aspectRatio: Double = 0.0,
    val imageUrl: String = "",
    val altText: String = "",
    val linkUrl: String = "",
)
