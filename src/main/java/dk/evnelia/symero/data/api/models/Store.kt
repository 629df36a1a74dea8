/*
 * Models a store record read from JSON under fixed keys, adding identity, name, address and
 * opening hours to the position fields it inherits from LocationBased. Equality and hashing ignore
 * id, customerId and name, so two records with different ids but the same distance, position,
 * city, street address and opening hours count as equal.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Store : LocationBased() {
    @SerialName("id")
    var id: String = ""
    @SerialName("customerId")
    var customerId: String = ""
    @SerialName("name")
    var name: String = ""
    @SerialName("address")
    var address : Address = Address()
    @SerialName("openingHours")
    var openingHours : OpeningHours = OpeningHours()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Store

        if (distance != other.distance) return false
        if (address.city != other.address.city) return false
        if (address.address != other.address.address) return false
        if (latitude != other.latitude) return false
        // location is compared here but left out of hashCode; equal stores still hash alike
        // because every hashed field is also compared.
        if (location != other.location) return false
        if (longitude != other.longitude) return false
        if (openingHours != other.openingHours) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the inherited distance so inherited fields also count.
        var result = distance.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + address.city.hashCode()
        result = 31 * result + address.address.hashCode()
        result = 31 * result + openingHours.hashCode()
        return result
    }
}
