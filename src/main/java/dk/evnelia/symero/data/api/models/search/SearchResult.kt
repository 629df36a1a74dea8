/*
 * Serializable search response that groups matched customers, adverts, trade labels and
 * categories; any field missing from the input defaults to an empty list, and the total count to
 * zero.
 */
package dk.evnelia.symero.data.api.models.search

import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.Customer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SearchResult {
        var customers: List<Customer> = emptyList()
        /**
         * Read from and written under the JSON key adverts rather than the property name.
         */
        @SerialName(value = "adverts")
        var advertItems: List<AdvertBaseModel> = emptyList()
        var tradeLabels: List<SearchTradeLabel> = emptyList()
        var categories: List<SearchCategory> = emptyList()
        var totalResultCount: Int = 0
}
