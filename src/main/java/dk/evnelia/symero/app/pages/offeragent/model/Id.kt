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

    /**
     * Two ids are equal when their id strings are, so a selection list never holds one customer twice.
     */
    override fun equals(other: Any?): Boolean = other is Id && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
