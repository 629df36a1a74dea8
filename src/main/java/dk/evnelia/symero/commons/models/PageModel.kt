/*
 * Serializable open base class holding a single string id, empty by default.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.Serializable

@Serializable
open class PageModel {
    var id = ""
}
