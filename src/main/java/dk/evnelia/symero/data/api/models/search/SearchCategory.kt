/*
 * Open, serializable search category whose name and count both default to null.
 */
package dk.evnelia.symero.data.api.models.search

import kotlinx.serialization.Serializable

@Serializable
open class SearchCategory {
        var name : String? = null
        var count : Int? = null
}
