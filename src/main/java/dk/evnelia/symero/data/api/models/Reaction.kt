/*
 * Serializable pair of a start interval and text, defaulting to zero and empty.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.Serializable

@Serializable
class Reaction {
    var startInterval: Int = 0
    var text: String = ""
}
