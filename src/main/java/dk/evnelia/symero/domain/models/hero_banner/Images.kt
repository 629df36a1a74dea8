/*
 * One serializable banner image: URL, width, height, aspect ratio, alt text, target device.
 */
package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.Serializable

@Serializable
data class Images (
    val imageUrl : String,
    val width : Int,
    val height : Int,
    val aspectratio : Double,
    val alt : String,
    val targetDevice : TargetDevice
)
