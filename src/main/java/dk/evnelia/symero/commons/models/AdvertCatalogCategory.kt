/*
 * Category with a serializable item count, compared by id, count and name.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.Serializable

@Serializable
open class AdvertCatalogCategory : Category() {

    var count: Int = 0

    override fun equals(other: Any?): Boolean {
        // Since || binds looser than &&, any field mismatch still falls back to Category's own
        // equality.
        return other is AdvertCatalogCategory
                && other.id == this.id
                && other.count == this.count
                && other.name == this.name
                || super.equals(other)
    }
}
