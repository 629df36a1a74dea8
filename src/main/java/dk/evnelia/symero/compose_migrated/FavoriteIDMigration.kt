/*
 * Serializable record pairing a nullable from ID with a nullable to ID, plus a customer name.
 */
package dk.evnelia.symero.compose_migrated

import kotlinx.serialization.Serializable

@Serializable
class FavoriteIDMigration
{
    var from : String? = null
    var to: String? = null
    var customerName: String = ""
}
