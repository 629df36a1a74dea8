/*
 * Serializable brand model with empty-string defaults that compares against plain strings by name;
 * its companion turns a brand list into sorted names.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.commons.models.HasId
import dk.evnelia.symero.commons.models.HasName
import dk.evnelia.symero.util.ListUtil
import kotlinx.serialization.Serializable

@Serializable
open class Brand : HasId, HasName, Comparable<String> {

    override var id: String = ""

    override var name: String = ""

    override fun compareTo(other: String): Int = name.compareTo(other)

    companion object {
        fun getBrandNames(brands: List<Brand>): List<String> {
            if (ListUtil.isNullOrEmpty(brands)) {
                return emptyList()
            }
            // Sorting ignores case, so "apple" precedes "Banana", whereas the case-sensitive
            // compareTo puts "Banana" first.
            return brands.map { it.name }.sortedWith(String.CASE_INSENSITIVE_ORDER)
        }
    }
}
