/*
 * Serializable catalog and feed model holding date strings and display flags. For polymorphic
 * JSON, the insurance_type property selects the subclass. The active check is handed to
 * DateTimeUtil with the whole object.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A base for Catalog and Feeds.
 */
@Serializable
@JsonClassDiscriminator("insurance_type")
open class BaseAdvertCatalog : SearchableItemWithId() {
    var frontPageImageUrl: String = ""
    var validFrom: String = ""
    var validTo: String = ""
    var showDate: Boolean = true
    var isFeed: Boolean = false

    open fun isCatalogActive(): Boolean = DateTimeUtil.isAdvertCatalogActive(this)
}
