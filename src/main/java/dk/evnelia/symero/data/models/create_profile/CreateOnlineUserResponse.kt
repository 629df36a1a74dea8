/*
 * Serializable model holding a CreateOnlineUser, a Gdpr and a Category list; all three fields are
 * required when decoding.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

@Serializable
data class CreateOnlineUserResponse(
    val createOnlineUser: CreateOnlineUser,
    val gdpr: Gdpr,
    val categories: ArrayList<Category>
)
