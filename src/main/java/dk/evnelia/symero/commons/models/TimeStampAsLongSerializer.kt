/*
 * Serializes an AdvertCatalog as a single string primitive holding only its id.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TimeStampAsLongSerializer : KSerializer<AdvertCatalog> {
    /**
     * Declared as a primitive string so formats emit a bare value rather than a nested object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: AdvertCatalog) {
        encoder.encodeString(value.id)
    }

    override fun deserialize(decoder: Decoder): AdvertCatalog {
        // Builds the result from the default constructor without reading from the decoder.
        return AdvertCatalog()
    }
}
