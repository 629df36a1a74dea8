/*
 * Wraps a user group that is read from a JSON "name" field.
 */
package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TargetGroup(
    @SerialName("name")
    val type: TargetUserGroup,
)
