/*
 * Serializable carousel payload whose defaults let a missing heading or page list decode as null
 * or empty.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CarouselResponse(
    val heading: String? = null,
    val inspirationPages: ArrayList<InspirationPage> = ArrayList(),
) {
    companion object
}
