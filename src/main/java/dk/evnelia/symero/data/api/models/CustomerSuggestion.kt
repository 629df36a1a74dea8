/*
 * Serializable customer suggestion; any JSON field that is absent decodes to its empty-string
 * default.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable()
class CustomerSuggestion {
    var id: String = ""
    var name: String = ""

    /**
     * Filled from the JSON key circleLogoUrl.
     */
    @SerialName("circleLogoUrl")
    var logoUrl = ""
    var newestCatalogFrontPageImageUrl = ""
}
