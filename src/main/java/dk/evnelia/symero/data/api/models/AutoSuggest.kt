/*
 * Decoded suggestion payload holding advert strings and customer suggestions, each an empty list
 * when absent from the JSON.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AutoSuggest {
    var adverts: List<String> = ArrayList()

    @SerialName("customers")
    var customerSuggestions: List<CustomerSuggestion> = ArrayList()
}
