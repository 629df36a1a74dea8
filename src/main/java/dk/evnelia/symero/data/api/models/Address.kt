/*
 * Serializable postal address; every field defaults to an empty string.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.Serializable

@Serializable
class Address() {
    var address: String = ""
    var zipcode: String = ""
    var city: String = ""
}
