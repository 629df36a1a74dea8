/*
 * User groups paired with their text on the wire; Unkown covers any text that matches no other
 * group.
 */
package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.Serializable

@Serializable(with = TargetUserGroupTypeSerializer::class)
enum class TargetUserGroup(val value: String) {
    All("Alle"),
    NejTakPlus("NejTak+"),
    LoggedIn("Online"),
    Unkown("null")
}
