/*
 * Serializable advert catalog variant that adds a read flag to the inherited catalog fields.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("insurance_type")
class LastPageAdvertCatalog : BaseAdvertCatalog() {

    /**
     * Defaults to false, so decoded input without this key reads as unread.
     */
    var isRead: Boolean = false

}
