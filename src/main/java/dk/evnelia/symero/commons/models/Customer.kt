/*
 * Holds a customer's branding, link and catalog data as a serializable model, with every
 * constructor field defaulted so that input with missing keys still decodes. Advert catalogs,
 * hasLinks and unreadCatalogCount are declared in the body, so the data class equals, hashCode,
 * toString and copy ignore them.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("insurance_type")
data class Customer(
    val name: String = "",
    val customerType: String = "",
    val logoUrl: String = "",
    val circleLogoUrl: String = "",
    val primaryColor: String = "",
    val secondaryColor: String = "",
    val headerTextColor: String = "",
    val headerImageUrl: String = "",
    @SerialName("linkButtonText")
    val linkText: String? = null,
    val catalogCategories: List<Category> = emptyList(),
    val customerUrl: String = "",
    val isLocal: Boolean = false,
    val shopIconUrl: String = "",
    val sortOrder: Int = 0,
) : SearchableItemWithId() {
    /**
     * Catalogs of this customer; setting them drops feed catalogs and duplicates
     */
    var advertCatalogs: MutableList<AdvertCatalog> = mutableListOf()
        set(catalogs) {
            // Deduplication relies on AdvertCatalog equality, and the HashSet does not keep input
            // order, so the stored list's order is unspecified.
            val uniqueCatalogs = HashSet<AdvertCatalog>()
            catalogs.forEach { normalCatalog ->
                if (!normalCatalog.isFeed) {
                    uniqueCatalogs.add(normalCatalog)
                }
            }
            field = uniqueCatalogs.toList().toMutableList()
        }
    var hasLinks: Boolean = false
    var unreadCatalogCount: Int = 0
}
