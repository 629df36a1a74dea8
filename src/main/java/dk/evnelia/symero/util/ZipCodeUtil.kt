/*
 * A zip counts as valid only if the legacy data service returns streets for it; a null zip throws
 * instead of returning false.
 */
package dk.evnelia.symero.util

import dk.evnelia.symero.FKApplication

suspend fun validateZip(zip: String?): Boolean {
    val legacyDataService = FKApplication.getInstance().legacyDataService
    return legacyDataService.getStreets(zip!!).isNotEmpty()
}
