/*
 * Serializable request body that wraps the password-change map in one data field.
 */
package dk.evnelia.symero.data.legacy.service

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordData(val data: Map<String, String>)
