/*
 * Open serializable BaseItem subclass with a mutable string id; polymorphic JSON marks its
 * subtypes under insurance_type.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("insurance_type")
open class SearchableItemWithId : BaseItem(), HasId {
    override var id: String = ""
}
