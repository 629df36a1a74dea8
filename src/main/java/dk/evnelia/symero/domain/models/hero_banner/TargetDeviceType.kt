/*
 * Device types, each paired with its text on the wire; Unkown stands for any text that matches no
 * other type.
 */
package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.Serializable

@Serializable(with = TargetDeviceTypeSerializer::class)
enum class TargetDeviceType(val value: String) {
    TabletLandscape( "Tablet Landscape"),
    TabletPortrait( "Tablet Portrait"),
    Mobile("Mobile"),
    Unkown("null")
}
