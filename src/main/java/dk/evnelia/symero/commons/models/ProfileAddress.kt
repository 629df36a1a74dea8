/*
 * Holds a serializable postal address of a profile, with every field defaulted so any missing key
 * decodes to an empty value.
 */
package dk.evnelia.symero.commons.models

import dk.evnelia.symero.commons.StringUtil
import kotlinx.serialization.Serializable

@Serializable
data class ProfileAddress(
        var postalcode: String = "", // Zip code
        var postalname: String = "", // City
        var street: String = "", // Street name
        var streetlocation: String = "",
        var houseNumber: String = "",
        var houseLetter: String = "",
        var floor: String = "",
        var side: String = "",
        var kvhx: String? = null
) {
    /**
     * Computed on each read from the trimmed house number and letter, joined with no separator;
     * having no backing field, it is left out of serialization.
     */
    val fullHouseNumber: String
        get() = StringUtil.defaultString(houseNumber).trim() + StringUtil.defaultString(houseLetter).trim()
}
