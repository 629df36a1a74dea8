package dk.evnelia.symero.app.pages.offeragent.model

import dk.evnelia.symero.commons.models.HasId
import kotlinx.serialization.Serializable

@Serializable
class Id(override var id: String = "") : HasId, java.io.Serializable {
    /**
     * String templates and concatenation yield the bare id string.
     */
    override fun toString(): String {
        return this.id
    }

}
