/*
 * Converts TargetUserGroup to and from a plain string, so an unknown group name decodes to Unkown
 * rather than throwing.
 */
package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class TargetUserGroupTypeSerializer : KSerializer<TargetUserGroup> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("name", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TargetUserGroup {
        val value = decoder.decodeString()
        // Matching is exact and case-sensitive: "online", or "NejTak" without the plus, becomes
        // Unkown.
        return when (value) {
            "Alle" -> TargetUserGroup.All
            "NejTak+" -> TargetUserGroup.NejTakPlus
            "Online" -> TargetUserGroup.LoggedIn
            else -> TargetUserGroup.Unkown
        }
    }

    /**
     * Writes each group's own text, so decoding it gives back the same group; Unkown goes through
     * "null".
     */
    override fun serialize(encoder: Encoder, value: TargetUserGroup) {
        encoder.encodeString(value.value)
    }
}
