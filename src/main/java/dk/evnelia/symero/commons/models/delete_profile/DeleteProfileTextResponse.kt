/*
 * Top-level response that nests the Delete content under the single serialized key "delete".
 */
package dk.evnelia.symero.commons.models.delete_profile

import kotlinx.serialization.Serializable

@Serializable
data class DeleteProfileTextResponse(
    val delete: Delete
)
