/*
 * The view model drives a location settings screen. It loads the stored location mode through
 * runAsync, sets the two visibility LiveData flags, and then loads either the saved manual zip or
 * a fresh GPS fix, depending on the mode. Results reach the view as one-shot Event actions on
 * eventsLiveData. Every zip change goes through saveZipCode, which writes it to preferences,
 * reports it to the cloud helper and sets it on userRepository; this covers typed zips, zips taken
 * from GPS, and zips cleared when location is disabled.
 */
package dk.evnelia.symero.app.pages.mvp.profile.location

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsHelper.LocationSettingOption
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.util.validateZip
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationSettingsViewModel @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val userRepository: UserRepository
) : BaseViewModel() {

    sealed class Event {
        data object OnReady : Event()

        data object OnLocationPermissionMissing : Event()

        data class OnZipCodeChecked(val checked: Boolean) : Event()

        data class OnReceiveManualZipCode(val zip: String) : Event()

        data class OnReceiveCurrentLocation(val zip: String, val area: String) : Event()
    }

    /**
     * Assigned only in onReceiveActiveLocationSetting, just before the when block reads it.
     */
    private lateinit var mActiveLocationSetting: LocationSettingOption
    val eventsLiveData = ActionLiveData<Event>()

    /**
     * Both flags start true, so both sections show until the stored setting arrives and narrows
     * them.
     */
    val showZipCodeContent = MutableLiveData<Boolean>(true)
    val showGPSContent = MutableLiveData<Boolean>(true)


    fun requestActiveLocationSetting() {
        runAsync(onSuccess = { onReceiveActiveLocationSetting(it) }) {
            val activeLocationSetting = LocationSettingsHelper.instance.getActiveLocationSetting()
            // When location is disabled, every load clears the stored zip, so a zip entered
            // earlier does not outlive the mode.
            if (activeLocationSetting == LocationSettingOption.LOCATION_DISABLED) {
                // Delete any entered zip code
                saveZipCode("")
            }
            activeLocationSetting
        }

    }

    private fun onReceiveActiveLocationSetting(activeLocationSetting: LocationSettingOption) {
        // OnReady is sent before the visibility flags change and before any zip or GPS request
        // starts.
        eventsLiveData.sendAction(Event.OnReady)
        mActiveLocationSetting = activeLocationSetting
        when (mActiveLocationSetting) {
            LocationSettingOption.MANUAL_ZIP_LOCATION -> {
                showZipCodeContent.value = true
                showGPSContent.value = false
                requestActiveZipCode()
            }
            LocationSettingOption.GPS_LOCATION -> {
                showZipCodeContent.value = false
                showGPSContent.value = true
                requestCurrentLocation()
            }
            LocationSettingOption.LOCATION_DISABLED -> {
                showZipCodeContent.value = false
                showGPSContent.value = false
            }
            else -> {}
        }
    }

    /**
     * Result: OnReceiveManualZipCode(zip)
     */
    private fun requestActiveZipCode() {
        // This local class shadows android.location.Location inside this method and only carries
        // the validity check and the zip back to the success callback.
        data class Location(val isValid: Boolean, val activeZip: String)

        runAsync(onSuccess = {
            if (it.isValid && it.activeZip.length == 4) {
                eventsLiveData.sendAction(Event.OnReceiveManualZipCode(it.activeZip))
            }
        }) {
            val zipInput = LocationSettingsHelper.instance.getActiveZipCode()
            val isValid = validateZip(zipInput)
            Location(isValid, zipInput)
        }
    }

    /**
     * Result: OnReceiveCurrentLocation(zip, area)
     */
    fun requestCurrentLocation() {
        LocationSettingsHelper.instance.getCurrentLocation(object :
            LocationSettingsHelper.LocationUpdateListener {
            override fun onLocationChanged(location: Location): Boolean {
                // The local class holds only zip and city; the parameter above still uses the
                // platform Location type.
                data class Location(val zip: String, val city: String)

                runAsync(onSuccess = {
                    eventsLiveData.sendAction(Event.OnReceiveCurrentLocation(it.zip, it.city))
                }) {
                    // The raw fix is stored before geocoding, so it is kept even when the address
                    // lookup below throws.
                    preferenceManager.putLastKnownLocation(location)
                    // Throwing here skips onSuccess, so no OnReceiveCurrentLocation is sent when
                    // no address is found.
                    val address = LocationSettingsHelper.instance.getBestAddressFromLocation(location) ?: throw Exception("Could not find address")

                    // A missing postal code becomes an empty zip, and saving it replaces the
                    // previously stored zip.
                    val zip = address.postalCode ?: ""
                    val city = address.locality ?: ""
                    // forceUseZipCode is false because the real fix is already stored, so the zip
                    // is not geocoded back into coordinates.
                    saveZipCode(zip, false)
                    Location(zip, city)
                }
                return false
            }

            override fun onLocationPermissionMissing() {
                eventsLiveData.sendAction(Event.OnLocationPermissionMissing)
            }

        })
    }

    fun saveActiveLocationSetting(activeLocationSetting: LocationSettingOption) {
        // On success the new setting is applied as if freshly loaded: the flags are switched and
        // the zip or GPS request runs again.
        runAsync(onSuccess = { onReceiveActiveLocationSetting(activeLocationSetting) }) {
            LocationSettingsHelper.instance.saveActiveLocationSetting(activeLocationSetting)
            if (activeLocationSetting == LocationSettingOption.LOCATION_DISABLED) {
                saveZipCode("")
            }
        }
    }

    /**
     * Result: OnZipCodeChecked(isValid)
     */
    fun saveActiveZip(zip: String) {
        LocationSettingsHelper.instance.validateZipCode(
            zip,
            object : LocationSettingsHelper.ZipCodeValidationListener {
                override fun onZipCodeChecked(valid: Boolean) {
                    viewModelScope.launch(Dispatchers.IO) {
                        // Empty input is saved so the user can clear the zip; an invalid non-empty
                        // zip is not saved, but the event still reports false.
                        if (valid || zip.isEmpty()) {
                            saveZipCode(zip, true)
                        }
                        // The action is sent on Main because this coroutine runs on IO.
                        withContext(Dispatchers.Main) {
                            eventsLiveData.sendAction(Event.OnZipCodeChecked(valid))
                        }
                    }
                }
            })
    }

    /**
     * Only the GPS section is hidden; the stored location setting is left as it is.
     */
    fun locationPermissionDenied() {
        showGPSContent.value = false
    }

    private fun saveZipCode(zip: String, forceUseZipCode: Boolean = false) {
        preferenceManager.putString(preferenceManager.ZIP_CODE, zip)
        CloudServiceHelperV2.getInstance().logReportZipCode(zip)

        // Update userRepository
        userRepository.zipCode.set(zip)

        // Only manual entry forces this, so the last known location follows the typed zip; if no
        // address is found, the previous location stays.
        if (forceUseZipCode) {
            // Resolve address of zipcode and store it as lastKnownLocation
            val address = LocationSettingsHelper.instance.getBestAddressFromZipCode(zip)
                ?: return
            val location = Location("")
            // Only latitude and longitude are copied from the resolved address.
            location.latitude = address.latitude
            location.longitude = address.longitude

            preferenceManager.putLastKnownLocation(location)
        }
    }
}
