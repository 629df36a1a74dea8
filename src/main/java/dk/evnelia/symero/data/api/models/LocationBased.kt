/*
 * Holds a coordinate pair that is serialized with the model and wraps it lazily in an Android
 * Location. It also records a distance to a device location, and the companion comparator sorts by
 * that distance, nearest first.
 */
package dk.evnelia.symero.data.api.models

import android.location.Location
import java.text.Collator
import java.util.Locale
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
open class LocationBased {

    var longitude: Double = 0.toDouble()
    var latitude: Double = 0.toDouble()

    /**
     * The distance in meters to the given device location, or -1 if no location was given.
     */
    var distance: Long = 0

    @Contextual
    @Transient
    var location: Location? = null
        get() {
            // Built once on first read and cached, so later changes to latitude or longitude are
            // not reflected here.
            if (field == null) {
                location = Location("").apply {
                    latitude = this@LocationBased.latitude
                }.apply {
                    longitude = this@LocationBased.longitude
                }
            }
            return field
        }
        private set

    fun updateDistance(location: Location?) {
        distance = if (location != null) {
            // distanceTo gives meters as a float, and toLong truncates it, so 1234.7 becomes 1234.
            location.distanceTo(this.location!!)
                    .toLong()
        } else {
            -1
        }
    }


    companion object {

        var distanceComparator: DistanceComparator = DistanceComparator()

        class DistanceComparator : Comparator<LocationBased> {

            private val deCollator = Collator.getInstance(Locale("da"))

            override fun compare(lhs: LocationBased, rhs: LocationBased): Int {
                // Ascending order, so items left at -1 by a null location sort first.
                return lhs.distance.compareTo(rhs.distance)
            }
        }
    }

}
