/*
 * Holds address autosuggest results decoded with kotlinx.serialization: street, side, floor and
 * house-number entries. Each entry carries an optional kvhx value through the shared Autosuggest
 * supertype, so callers can read it without knowing the concrete entry type.
 */
package dk.evnelia.symero.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class Address {
    /**
     * Autosuggest itself is not serializable. Each subclass redeclares kvhx as a var, so it
     * becomes a serialized, settable property of that class.
     */
    open class Autosuggest {
        open val kvhx: String? = null
    }

    @Serializable
    class Street : Autosuggest() {
        var street: String? = null
        override var kvhx: String? = null
        /**
         * Throws NullPointerException when street is null.
         */
        override fun toString(): String = street!!
    }

    @Serializable
    class Side : Autosuggest() {
        override var kvhx: String? = null
        var side: String? = null
        /**
         * Like Street, this fails on a null side.
         */
        override fun toString(): String = side!!
    }

    @Serializable
    class Floor : Autosuggest() {
        var floor: String? = null
        @SerialName("iskvhx")
        val isKvhx: Boolean = false
        override var kvhx: String? = null
    }

    @Serializable
    class HouseNumber : Autosuggest() {
        @SerialName("housenumber")
        var houseNumber: String? = null
        @SerialName("houseletter")
        var houseLetter: String? = null
        @SerialName("iskvhx")
        val isKvhx: Boolean = false
        override var kvhx: String? = null
    }
}
