package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class Customers(
    val itemID: String,
    val name: String,
    val legalName: String,
    val pageUrl: String,
    val appLogo: String,
    val primaryColor: String,
    val headerTextColor: String,
    val circleLogo: String,
    val availableCategories: ArrayList<String>
) {
    /** Whether the user picked this customer in the create-user flow; not part of the server's data. */
    @Transient
    var isChecked: Boolean = false
}
