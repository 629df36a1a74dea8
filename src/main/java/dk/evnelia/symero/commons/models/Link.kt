/*
 * Serializable title and URL pair, both defaulting to empty strings when absent from decoded
 * input.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.Serializable

@Serializable
class Link {

    var title: String = ""

    var url: String = ""

}
