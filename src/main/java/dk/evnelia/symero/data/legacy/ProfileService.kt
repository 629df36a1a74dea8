/*
 * Declares the suspending street lookup by zip code that FKService implements.
 */
package dk.evnelia.symero.data.legacy

import dk.evnelia.symero.data.models.Address

interface ProfileService {

    suspend fun getStreets(zipCode: String): List<Address.Street>

}
