/*
 * Carries a user name and password as one kotlinx-serializable value.
 */
package dk.evnelia.symero.data.legacy.service

import kotlinx.serialization.Serializable

@Serializable
data class LoginData(
    val userName: String,
    val password: String
)
