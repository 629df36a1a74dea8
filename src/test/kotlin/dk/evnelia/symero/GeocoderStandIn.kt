package dk.evnelia.symero

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's geocoding service, registered for every test in robolectric.properties. Robolectric has none
 * for a place-name lookup: the call waits 15 s on a system service and then throws. This one knows no place names, as a
 * device whose geocoder finds no match, so the app's code goes on at once.
 */
@Implements(Geocoder::class)
class GeocoderStandIn {
    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = emptyList()
}
