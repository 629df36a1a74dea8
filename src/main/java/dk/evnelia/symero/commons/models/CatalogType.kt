/*
 * Enumerates catalog kinds, each with one string that serves as both its serialized name and its
 * lookup key.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The different catalog types. */
@Serializable
enum class CatalogType(val value: String) {
    @SerialName("aviou") Aviou("aviou"),

    @SerialName("default") Default("default"),

    @SerialName("feed") Feed("feed");

    companion object {
        /**
         * Linear search over the constants, returning null for any unmatched string.
         */
        fun fromValue(value: String) = values().find { it.value == value }
    }
}
