/*
 * Holds one advert catalog's serializable state, with a default for every field, and merges the
 * primary and secondary categories into one ordered list.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic JSON, the subclass is named under the "insurance_type" key instead of the
 * library's default key.
 */
@Serializable
@JsonClassDiscriminator("insurance_type")
class AdvertCatalog : BaseAdvertCatalog() {

    var customerId: String = ""
    var aspectRatio: Float = 0f
    var isSponsored: Boolean = false
    var primaryCategory: AdvertCatalogCategory? = null
    var secondaryCategories: List<AdvertCatalogCategory> = mutableListOf()
    var hasAdverts: Boolean = false
    var publishStart: String = ""
    var publishEnd: String = ""
    var hasLinks: Boolean = false
    var catalogType: CatalogType = CatalogType.Default
    var catalogUrl: String? = ""
    val isAviou: Boolean = false
    var coverPage: Page? = EmptyPage()

    // Primary category (if any) first, followed by the secondary categories
    val categories: List<AdvertCatalogCategory>
        get() {
            // A new list is built on each read, so changing it never alters primaryCategory or
            // secondaryCategories; primary A with secondaries [B, C] gives [A, B, C].
            val list = mutableListOf<AdvertCatalogCategory>()
            primaryCategory?.let { list.add(it) }
            list.addAll(secondaryCategories)
            return list
        }

    override fun toString(): String {
        // Uses the id inherited from BaseAdvertCatalog, so an id of 7 prints as AdvertCatalog_7.
        return "AdvertCatalog_$id"
    }
}
