/*
 * Converts TargetDeviceType to and from a plain string, so an unrecognised value decodes to Unkown
 * instead of failing.
 */
package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class TargetDeviceTypeSerializer : KSerializer<TargetDeviceType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("name", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TargetDeviceType {
        val value = decoder.decodeString()
        // Matching is exact and case-sensitive: "mobile" or "Tablet  Portrait" falls to Unkown, as
        // does the text "null".
        return when (value) {
            "Tablet Landscape" -> TargetDeviceType.TabletLandscape
            "Tablet Portrait" -> TargetDeviceType.TabletPortrait
            "Mobile" -> TargetDeviceType.Mobile
            else -> TargetDeviceType.Unkown
        }
    }

    /**
     * Writes the enum's own text, so the three known types round-trip; Unkown writes "null", which
     * reads back as Unkown.
     */
    override fun serialize(encoder: Encoder, value: TargetDeviceType) {
        encoder.encodeString(value.value)
    }
}
