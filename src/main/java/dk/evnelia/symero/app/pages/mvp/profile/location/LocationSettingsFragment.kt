/*
 * Lets the user pick GPS location, a typed zip code or no location, using two switches that each
 * open a content section. Tapping a row flips its switch, and turning one on switches the other
 * off. The resulting choice is then saved through the view model. A GPS choice without
 * fine-location permission starts a permission request instead, and the result either asks the
 * view model for the current location or unchecks GPS. The view model answers through an event
 * stream and two section flags. A text watcher saves a typed zip only when it is four digits or
 * empty.
 */
package dk.evnelia.symero.app.pages.mvp.profile.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseFragment
import dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsViewModel.Event
import dk.evnelia.symero.databinding.LocationSettingsFragmentBinding
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.PermissionUtil
import dk.evnelia.symero.util.observe
import dk.symero.cloudlogger.log.v2.DoInteract
import kotlin.text.toIntOrNull

class LocationSettingsFragment : MTBaseFragment() {

    private lateinit var binding: LocationSettingsFragmentBinding
    private val viewModel: LocationSettingsViewModel by viewModels()
    /**
     * Raised only while onReceiveManualZipCode writes a stored zip into the field, so the text
     * watcher does not save that same value straight back.
     */
    private var mIgnoreZipChanged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded; the inflated binding root becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = LocationSettingsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBinding()
        setupObservers()
    }

    private fun setupBinding() {
        this.binding.zipLocationTextField.setHint(getString(R.string.pages_edit_profile_zip_hint))
        init()
        // The stored setting comes back through the events and section flags observed in
        // setupObservers.
        viewModel.requestActiveLocationSetting()
        TrackingService.getInstance()
            .trackAppCenterPage(AppCenterTrackingService.Page.PAGE_FILTER_LOCATION, null)
    }

    private fun setupObservers() {
        observe(viewModel.eventsLiveData) { event ->
            when (event) {
                Event.OnReady -> onReady()
                is Event.OnReceiveCurrentLocation -> onReceiveCurrentLocation(event.zip, event.area)
                is Event.OnReceiveManualZipCode -> onReceiveManualZipCode(event.zip)
                is Event.OnZipCodeChecked -> onZipCodeChecked(event.checked)
                Event.OnLocationPermissionMissing -> onLocationPermissionMissing()
                else -> {}
            }
        }

        // Each flag opens or closes a section, and the toggle methods also set the matching
        // switch.
        observe(viewModel.showGPSContent) { toggleGpsContent(it!!) }
        observe(viewModel.showZipCodeContent) { toggleZipCodeContent(it!!) }
    }

    private fun init() {
        // GPS
        this.binding.gpsContentProgress.toggleText(false)

        // Zip-code
        this.binding.zipLocationItem.setOnClickListener {
            // isChecked is the state before the tap, so !isChecked is the new state. Example: zip
            // off, tap, so zip turns on and the GPS section is collapsed and unchecked, then
            // MANUAL_ZIP_LOCATION is saved.
            val isChecked = binding.zipLocationSwitch.isChecked
            binding.zipLocationSwitch.isChecked = !isChecked
            toggleZipCodeContent(!isChecked)
            if (!isChecked) toggleGpsContent(false)
            // Runs last because saveActiveLocationSetting reads both switches after they are
            // updated.
            saveActiveLocationSetting()
        }

        this.binding.gpsLocationItem.setOnClickListener {
            // Turning GPS on without permission leaves the switch checked; the save path then
            // requests permission, and a denial unchecks it.
            val isChecked = binding.gpsLocationSwitch.isChecked
            binding.gpsLocationSwitch.isChecked = !isChecked
            toggleGpsContent(!isChecked)
            if (!isChecked) toggleZipCodeContent(false)
            saveActiveLocationSetting()
        }

        this.binding.zipLocationText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (!mIgnoreZipChanged) {
                    try {
                        val zipCode = s.toString().toIntOrNull()
                        // && binds tighter than ||, so this reads (number and four characters) or
                        // empty. Example: "2100" saves "2100", "210" saves nothing, and "" saves
                        // "" because zipCode is null.
                        if (zipCode != null && s.length == 4 || s.toString().isEmpty()) {
                            viewModel.saveActiveZip(zipCode?.toString() ?: "")
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        })
    }

    private fun saveActiveLocationSetting() {
        val gpsIsChecked = binding.gpsLocationSwitch.isChecked
        val zipIsChecked = binding.zipLocationSwitch.isChecked

        val permissionStatus = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Without the location permission a GPS choice is not saved; a zip-only or disabled
        // choice still is. Only a checked GPS switch triggers the permission request.
        if (permissionStatus == PackageManager.PERMISSION_GRANTED || !gpsIsChecked) {
            // GPS wins when both switches are checked; with neither checked the location is
            // disabled.
            val locationSetting = when {
                gpsIsChecked -> LocationSettingsHelper.LocationSettingOption.GPS_LOCATION
                zipIsChecked -> LocationSettingsHelper.LocationSettingOption.MANUAL_ZIP_LOCATION
                else -> LocationSettingsHelper.LocationSettingOption.LOCATION_DISABLED
            }
            viewModel.saveActiveLocationSetting(locationSetting)
        } else if (gpsIsChecked) {
            onLocationPermissionMissing()
        }
    }

    private fun toggleZipCodeContent(enable: Boolean) {
        // The switch is enabled here on every toggle, even before onReady arrives.
        binding.zipLocationSwitch.isEnabled = true
        binding.zipLocationSwitch.isChecked = enable

        // The progress view is set with toggle(true) on every zip toggle. onReceiveCurrentLocation
        // calls toggle(false) once a location arrives.
        this.binding.gpsContentProgress.toggle(true)
        if (enable) {
            // The listener restores wrap-content height after expanding; the GPS section below
            // gets no such listener.
            ViewService.getInstance()
                .expandViewVertically(this.binding.zipLocationContent, listener = object : ViewService.AnimationListener {
                    // Opened, the section wraps its content again, so the saved/failed message shows when set.
                    override fun onAnimationFinished() {
                        binding.zipLocationContent.layoutParams = binding.zipLocationContent.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    }
                }, overrideInterpolator = AccelerateDecelerateInterpolator())
        } else {
            ViewService.getInstance()
                .collapseViewVertically(this.binding.zipLocationContent, overrideInterpolator = AccelerateDecelerateInterpolator())
        }
    }

    private fun toggleGpsContent(enable: Boolean) {
        binding.gpsLocationSwitch.isEnabled = true
        binding.gpsLocationSwitch.isChecked = enable

        if (enable) {
            ViewService.getInstance()
                .expandViewVertically(this.binding.gpsLocationContent, overrideInterpolator = AccelerateDecelerateInterpolator())
        } else {
            ViewService.getInstance()
                .collapseViewVertically(this.binding.gpsLocationContent, overrideInterpolator = AccelerateDecelerateInterpolator())
        }
    }

    private fun onReceiveManualZipCode(zip: String) {
        // TextWatcher callbacks run synchronously inside setText, so they still see the flag set
        // and skip saving.
        mIgnoreZipChanged = true
        this.binding.zipLocationText.setText(zip)
        mIgnoreZipChanged = false
    }

    private fun onReceiveCurrentLocation(zip: String, area: String) {
        binding.gpsContentProgress.toggle(false)
        // Shows the zip and area joined by one space, e.g. "2100" and "Copenhagen" become "2100
        // Copenhagen".
        binding.gpsLocationConfirmationText.text = "$zip $area"
    }

    private fun onReady() {
        binding.gpsLocationSwitch.isEnabled = true
        binding.zipLocationSwitch.isEnabled = true
    }

    private fun onLocationPermissionMissing() {
        // Request code 200 must match the check in onRequestPermissionsResult.
        PermissionUtil.handlePermissions(this, 200, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Reads the current permission state rather than grantResults. Any request code other than
        // 200 counts as denied, so GPS is unchecked.
        val permissionGranted = requestCode == 200 && ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (permissionGranted) {
            // With permission granted, the location arrives later as OnReceiveCurrentLocation.
            viewModel.requestCurrentLocation()
        } else {
            // Undoes the checked state left by the tap that started the request, then lets the
            // view model record the denial.
            binding.gpsLocationSwitch.isChecked = false
            toggleGpsContent(false)
            viewModel.locationPermissionDenied()
        }
    }

    private fun onZipCodeChecked(valid: Boolean) {
        if (valid) {
            // A save interaction is logged only for a valid zip.
            CloudServiceHelperV2.getInstance(
            ).logDoInteract(DoInteract.INTERACTION.CONTEXT_ADVERTPAGE, DoInteract.INTERACTION.AREA_ZIPCODE,
                DoInteract.INTERACTION.FUNCTION_SAVE
            )
        }
        // Exactly one of the two messages is shown; the expanded zip section wraps its content, so
        // it has room for it.
        this.binding.zipLocationValidText.visibility = if (valid) View.VISIBLE else View.GONE
        this.binding.zipLocationInvalidText.visibility = if (valid) View.GONE else View.VISIBLE
    }

    /**
     * Supplies the title the base fragment shows in the toolbar.
     */
    override val toolbarTitle: String
        get() = getString(R.string.pages_location_title)
}
