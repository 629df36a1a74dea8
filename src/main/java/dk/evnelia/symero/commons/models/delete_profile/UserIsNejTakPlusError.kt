/*
 * Serializable model holding a message made of a title and text.
 */
package dk.evnelia.symero.commons.models.delete_profile

import kotlinx.serialization.Serializable

@Serializable
data class UserIsNejTakPlusError(
    var text: String,
    var title: String
)
