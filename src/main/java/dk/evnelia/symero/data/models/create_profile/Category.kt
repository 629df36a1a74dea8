/*
 * Serializable category holding its customers, with a selection flag that defaults to false when
 * absent from input.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val itemID: String,
    val name: String,
    val urlName: String,
    val customers: List<Customers>,
    val isSelected:Boolean = false
)
