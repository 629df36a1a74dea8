/*
 * Serializable record naming a user, whose creator tag defaults to a fixed string when omitted.
 */
package dk.evnelia.symero.commons.models.delete_profile

import kotlinx.serialization.Serializable

@Serializable
data class DeleteUserData(
    val userName: String,
    val creator: String = "android/deleteonlineuser"
)
