package dk.evnelia.symero.app.pages.mvp.profile.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import dk.evnelia.symero.FKApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

class LocationSettingsHelper private constructor() {

    companion object {
        /**
         * One shared instance, so every caller shares the same listener set.
         */
        val instance: LocationSettingsHelper  = LocationSettingsHelper()
    }

    private val preferenceManager = FKApplication.instance.preferenceManager

    private val app = FKApplication.instance
    val profileApi = app.profileApi

    /**
     * 60000 ms is one minute between updates. The distance below is in metres.
     */
    private val LOCATION_UPDATE_MIN_TIME: Long = 60000  //Minimum time for location update (in ms)
    private val LOCATION_UPDATE_MIN_DISTANCE = 100f     //Minimum distance for location update
    private val locationUpdateListeners = HashSet<LocationUpdateListener>()
    private var systemLocationListener: LocationListener? = null

    enum class LocationSettingOption(option: String) {
        LOCATION_DISABLED("LOCATION_DISABLED"),
        MANUAL_ZIP_LOCATION("MANUAL_ZIP_LOCATION"),
        GPS_LOCATION("GPS_LOCATION")
    }

    fun getActiveLocationSetting(): LocationSettingOption {
        // Values are stored as the enum name. A missing or unknown value counts as disabled.
        return when (preferenceManager.getString(preferenceManager.LOCATION_SETTING_ACTIVE) ?: "") {
            "MANUAL_ZIP_LOCATION" -> LocationSettingOption.MANUAL_ZIP_LOCATION
            "GPS_LOCATION" -> LocationSettingOption.GPS_LOCATION
            else -> LocationSettingOption.LOCATION_DISABLED
        }
    }

    fun getActiveZipCode(): String {
        return preferenceManager.getString(preferenceManager.ZIP_CODE) ?: ""
    }

    fun saveActiveLocationSetting(activeLocationSetting: LocationSettingOption) {
        preferenceManager.putString(preferenceManager.LOCATION_SETTING_ACTIVE, activeLocationSetting.name)
    }

    fun getCurrentLocation(listener: LocationUpdateListener) {

        // Runs off the main thread to query provider state. If neither GPS nor network is enabled,
        // the listener is never added and gets no callback at all.
        FKApplication.coroutineMainScope.launch(Dispatchers.Default) {

            val locationManager = (app.getSystemService(Context.LOCATION_SERVICE)) as LocationManager

            // Return if location services are disabled
            val locationProvider = when {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                else -> return@launch
            }


            withContext(Dispatchers.Main) { locationUpdateListeners.add(listener) }
            startRequestLocationUpdates(locationProvider, locationManager)
        }
    }

    private fun startRequestLocationUpdates(provider: String, locationManager: LocationManager) {

        // requestLocationUpdates without a Looper argument needs a calling thread that has one, so
        // registration happens on Main.
        FKApplication.coroutineMainScope.launch(Dispatchers.Main) {
            when {
                ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED ->

                    // Try to get latest location from device, and then request updates for registered listeners
                    locationManager.run {
                        // Update current location for listeners
                        updateLocation(getLastKnownLocation(provider))

                        // Request continuous location updates for all location update listeners
                        systemLocationListener?.let { removeUpdates(it) }
                        requestLocationUpdates(
                            provider,
                            LOCATION_UPDATE_MIN_TIME,
                            LOCATION_UPDATE_MIN_DISTANCE,
                            object : LocationListener {
                                override fun onLocationChanged(location: Location) {
                                    // Update current location for listeners
                                    val locationListenersExist = updateLocation(location)

                                    // If no listeners exist, then remove this listener
                                    if (!locationListenersExist) {
                                        // Stops this system listener once every registered
                                        // listener has returned false or the set is empty. The
                                        // manager keeps it only while some caller still wants
                                        // updates.
                                        locationManager.removeUpdates(this)
                                    }
                                }

                                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                                // Updates stop when the provider is turned off. Listeners stay in
                                // the set until a later location arrives.
                                override fun onProviderDisabled(provider: String) { locationManager.removeUpdates(this) }
                                override fun onProviderEnabled(provider: String) {}
                            }.also { systemLocationListener = it })
                    }
                else -> {
                    // User has not granted location permission
                    for (listener in locationUpdateListeners) {
                        listener.onLocationPermissionMissing()
                    }
                    locationUpdateListeners.clear()
                }
            }
        }
    }

    //Updates current location for listeners, and removes listener if its onLocationChanged returns false
    //Returns true if any listeners still exist, or if location is null
    fun updateLocation(location: Location?): Boolean {

        // getLastKnownLocation may return null before any fix exists, so the listener set is left
        // untouched.
        if (location== null) {
            //Don't remove listeners if location is null, as listeners may still be relevant if location becomes available
            return true
        }

        var locationListenersExisting = false

        // Removal goes through the iterator so dropping a listener mid-loop does not throw
        // ConcurrentModificationException.
        val iterator = locationUpdateListeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next()
            if (listener.onLocationChanged(location)) {
                // Update ok, but keep track of existing listeners to remove them if they are no longer needed
                locationListenersExisting = true
            } else {
                // Listener unreferenced, so remove old listener
                iterator.remove()
            }
        }
        // False both when no listeners were registered and when all of them asked to be removed.
        return locationListenersExisting
    }

    interface LocationUpdateListener {
        fun onLocationChanged(location: Location) : Boolean //Return true to signal that listener still holds a reference, otherwise return false
        fun onLocationPermissionMissing()
    }

    // Returns the best address candidate from one or more addresses.
    // Prioritize address candidates with both a zip and a locality
    @Throws(IOException::class)
    fun getBestAddressFromLocation(location: Location) : Address? {

        val geocoder = Geocoder(app, Locale.getDefault())

        // Use geocoder to get best suitable address from the location
        val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 3)

        var bestAddress: Address? = null

        // Iterate through all address candidates
        for (addr in addresses!!) {
            // Select current address and stop if it includes a zip and a locality
            if (addr.postalCode != null && addr.locality != null) {
                bestAddress = addr
                break
            }

            // Otherwise select current address if it includes a zip
            if (addr.postalCode != null) {
                // This keeps the last zip-only candidate. For [zip only A, no zip B, zip only C]
                // the result is C. If A had both zip and locality, A would be returned at once.
                bestAddress = addr
            }
        }

        return bestAddress
    }

    fun getBestAddressFromZipCode(zipCode: String) : Address? {

        val geocoder = Geocoder(app, Locale.getDefault())

        // Use geocoder to get best suitable address from zipCode
        val addresses = geocoder.getFromLocationName("$zipCode,dk", 3)

        var bestAddress: Address? = null

        // Iterate through all address candidates
        for (addr in addresses!!) {
            // Select current address and stop if it includes a zip and a locality
            if (addr.postalCode != null && addr.locality != null) {
                bestAddress = addr
                break
            }

            // Otherwise select current address if it includes a zip
            if (addr.postalCode != null) {
                bestAddress = addr
            }
        }

        return bestAddress
    }

    fun validateZipCode(zip: String, zipCodeValidationListener: ZipCodeValidationListener) {
        FKApplication.coroutineMainScope.launch {
            val streets = withContext(Dispatchers.IO) {
                profileApi.getStreets(zip)
            }
            // A zip code counts as valid when the API returns at least one street for it.
            zipCodeValidationListener.onZipCodeChecked(streets.isNotEmpty())
        }
    }

    interface ZipCodeValidationListener {
        fun onZipCodeChecked(valid: Boolean)
    }
}
