/*
 * Defines a reading event that Realm stores locally and kotlinx.serialization turns into a
 * payload. It takes the shared device and location fields from ReadingLogEvent and adds advert, IP
 * address and reading identifiers. Each property has one external name for both the stored column
 * and the payload, and dateTime is the only one kept out of the payload.
 */
package dk.evnelia.symero.services.tracking.readingservice.events

import io.realm.RealmObject
import io.realm.annotations.RealmField

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
open class ReadingEvent : RealmObject(), ReadingLogEvent
{

    // Stored locally only, never serialized
    @RealmField("dateTime")
    @Transient
    override var dateTime: String? = null

    // The Realm column and the serialized key match on this field and on each one below, so stored
    // rows and sent payloads share one naming.
    @RealmField("DeviceId")
    @SerialName("DeviceId")
    override var deviceId: String? = null

    @RealmField("PostalCode")
    @SerialName("PostalCode")
    override var postalCode: Int? = null

    @RealmField("Latitude")
    @SerialName("Latitude")
    override var latitude: Double? = null

    @RealmField("Longitude")
    @SerialName("Longitude")
    override var longitude: Double? = null

    @RealmField("UserAgent")
    @SerialName("UserAgent")
    override var userAgent: String? = null

    @RealmField("ApplicationVersion")
    @SerialName("ApplicationVersion")
    override var applicationVersion: String? = null

    @RealmField("OperationSystemVersion")
    @SerialName("OperationSystemVersion")
    override var operationSystemVersion: String? = null

    // The external name AdvertId differs from the property name, so changing it alters both the
    // stored column and the payload key.
    @RealmField("AdvertId")
    @SerialName("AdvertId")
    var advertCatalogId: String? = null

    @RealmField("IpAddress")
    @SerialName("IpAddress")
    var ipAddress: String? = null

    @RealmField("ReadingId")
    @SerialName("ReadingId")
    var readingId: String? = null
}
