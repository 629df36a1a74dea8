package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded keys are the one-letter serial names, so properties can be renamed without changing the
 * JSON.
 */
@Serializable
data class CarouselLoggingEventData(
    @SerialName("s")
    val sessionID: String,
    @SerialName("b")
    val bannerId: String,
    @SerialName("p")
    val bannerPosition: String,
    @SerialName("a")
    val action: String,
) {
    /**
     * Declared outside the constructor, so it is serialized but left out of equals, hashCode and
     * copy.
     */
    @SerialName("t")
    var timeStamp: Long
        private set

    // Required when decoding, but always re-stamped with the current time on construction.
    init {
        timeStamp = System.currentTimeMillis()
    }
}
