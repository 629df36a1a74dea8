/*
 * Named category of customers with a Compose-observable checked flag.
 */
package dk.evnelia.symero.domain.models.create_profile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import dk.evnelia.symero.data.models.create_profile.Customers

data class Category(
    val name: String,
    val customers: List<Customers>,
    val itemID: String
) {
    /**
     * Outside the constructor, so equality ignores it and copies start unchecked.
     */
    var isChecked by mutableStateOf(false)
}
