/*
 * Holds one competition record as a kotlinx-serializable class with phone and tablet variants of
 * title, text and image; since every property has a default, fields missing from the input stay
 * empty or zero.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.commons.models.HasId
import kotlinx.serialization.Serializable

@Serializable
class Competition : HasId {
    /**
     * Fulfils HasId and is kept apart from competitionId.
     */
    override var      id: String = ""
             var competitionId: String = ""
             var titlePhone   : String = ""
             var titleTablet  : String = ""
             var textPhone    : String = ""
             var textTablet   : String = ""
             var imagePhone   : String = ""
             var imageTablet  : String = ""
             var successText  : String = ""
             var successUrl   : String = ""
             var cancelText   : String = ""
             var numberOfViews: Int    = 0
}
