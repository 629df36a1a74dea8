/*
 * Serializable payload with an email and selected marketing agreements for creating an online
 * user; gdpr may be null.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

@Serializable
data class CreateOnlineUserData(
    val gdpr: Gdpr? = null,
    val createdBy: String = "web/createonlineuser",
    val email: String,
    var selectedMarketingAgreements: List<String>
)
