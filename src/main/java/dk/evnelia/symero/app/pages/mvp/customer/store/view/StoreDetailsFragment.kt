/*
 * Shows one store's details: name, address, distance, today's open or closed message, a weekly
 * opening-hours list and a map with a marker at the store. onViewCreated hands the arguments to
 * the view model, binds the views and observes the store LiveData; each store emission fills the
 * text views and redraws the map. The MapView is created in a delayed main-thread post, and
 * isMapViewCreated decides whether lifecycle calls are forwarded to it. The map is set up only
 * once fine location permission is held; otherwise permission is requested, and the result either
 * reloads the map or collapses it.
 */
package dk.evnelia.symero.app.pages.mvp.customer.store.view

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseFragment
import dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsHelper
import dk.evnelia.symero.app.views.customer.CustomerOpeningHoursItemView
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.commons.StringUtil
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.databinding.FragmentStorePageBinding
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.ActivityRouter
import dk.evnelia.symero.util.DistanceUtil
import dk.evnelia.symero.util.PermissionUtil
import dk.evnelia.symero.util.observe

/**
 * Acts as its own touch listener for the route button and as the callback that receives the
 * GoogleMap.
 */
class StoreDetailsFragment : MTBaseFragment(), ViewService.CustomOnTouchListener, OnMapReadyCallback {
	/**
	 * Stays null until onMapReady runs with permission granted, so the marker is drawn by
	 * whichever comes second: a store emission or map readiness.
	 */
	private var googleMap: GoogleMap? = null
	/**
	 * Holds the delayed map creation; onDestroyView removes every pending callback so the post
	 * cannot touch a destroyed view.
	 */
	private val mainHandler = Handler(Looper.getMainLooper())
	/**
	 * Set only inside the delayed post, so onResume, onPause and onDestroyView skip the MapView
	 * until it has received onCreate.
	 */
	private var isMapViewCreated = false
	private val viewModel: StoreDetailsViewModel by viewModels()

	private lateinit var binding : FragmentStorePageBinding
	private lateinit var storeName: MTTextView
	private lateinit var storeAddress: MTTextView
	private lateinit var storeAddressCity: MTTextView

	private lateinit var storeDistance: MTTextView
	private lateinit var showRouteButton: MTTextView

	private lateinit var storeTopMessageView: MTTextView
	private lateinit var commentTextView: MTTextView

	private lateinit var openingHoursContainer: View
	private lateinit var openingHoursMonday: CustomerOpeningHoursItemView
	private lateinit var openingHoursTuesday: CustomerOpeningHoursItemView
	private lateinit var openingHoursWednesday: CustomerOpeningHoursItemView
	private lateinit var openingHoursThursday: CustomerOpeningHoursItemView
	private lateinit var openingHoursFriday: CustomerOpeningHoursItemView
	private lateinit var openingHoursSaturday: CustomerOpeningHoursItemView
	private lateinit var openingHoursSunday: CustomerOpeningHoursItemView

	private lateinit var mapView: MapView
	private lateinit var infoContainer: View

	/**
	 * Recomputed on every read and compared with the 1 (Monday) to 7 (Sunday) numbering used by
	 * getDayOfWeekString.
	 */
	private val today: Int
		get() = DateTimeUtil.getDayNumberOfWeek()

	/**
	 * Read lazily from the arguments; null when the fragment was not built through newInstance.
	 */
	private val storeId: String? by lazy {
		arguments?.getString(PARAM_STORE_ID)
	}

	private val customerName: String? by lazy {
		arguments?.getString(PARAM_CUSTOMER_NAME)
	}

	private val customerId: String? by lazy {
		arguments?.getString(PARAM_CUSTOMER_ID)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		binding = FragmentStorePageBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// The map view is created 200 ms after the view.
		mainHandler.postDelayed({
			mapView.onCreate(arguments)
			isMapViewCreated = true
			// If the fragment resumed before this post ran, onResume skipped the map because the
			// flag was still false, so the map is resumed here.
			if (isResumed) {
				mapView.onResume()
			}
			mapView.getMapAsync(this)
		}, 200)

		viewModel.init(storeId, customerId, customerName)
		// setupBinding must run before setupObservers because the store observer writes into the
		// lateinit views it assigns.
		setupBinding()
		setupObservers()
	}

	override fun onResume() {
		super.onResume()
		if (isMapViewCreated) {
			mapView.onResume()
		}
	}

	override fun onPause() {
		if (isMapViewCreated) {
			mapView.onPause()
		}
		super.onPause()
	}

	override fun onDestroyView() {
		// Drops the pending map creation; resetting the flag makes a recreated view wait for its
		// own post.
		mainHandler.removeCallbacksAndMessages(null)
		if (isMapViewCreated) {
			mapView.onDestroy()
			isMapViewCreated = false
		}
		super.onDestroyView()
	}

	private fun setupObservers() {
		// Each emission refills the texts, redraws the map (a no-op until the map is ready) and
		// logs the view.
		observe(viewModel.store) { store ->
			initCustomerData()
			initMapView()
			CloudServiceHelperV2.getInstance().logViewCustomerStore(store.customerId, store.id)
		}

		observe(viewModel.errorHandlerLiveData) { error ->
			showError(error)
		}
	}

	private fun setupBinding() {
		openingHoursContainer = binding.openingHoursContainer
		infoContainer = binding.cuatomerStoreInfoContainer

		storeTopMessageView = binding.storeTopMessageView
		mapView = binding.storeMapView

		storeName = binding.customerStoreName
		storeAddress = binding.customerStoreAddress
		storeAddressCity = binding.customerStoreAddressCity

		storeDistance = binding.customerStoreDistance
		showRouteButton = binding.customerStoreShowRoute

		openingHoursMonday = binding.openingHoursMonday
		openingHoursTuesday = binding.openingHoursTuesday
		openingHoursWednesday = binding.openingHoursWednesday
		openingHoursThursday = binding.openingHoursThursday
		openingHoursFriday = binding.openingHoursFriday
		openingHoursSaturday = binding.openingHoursSaturday
		openingHoursSunday = binding.openingHoursSunday
		commentTextView = binding.storeComment
	}

	override fun onMapReady(googleMap: GoogleMap) {
		// isMyLocationEnabled needs the permission, so the map is kept only when it is held; the
		// camera starts at COPENHAGEN until initMapView animates to the store.
		if (isLocationPermissionGranted()) {
			this.googleMap = googleMap.apply {
				moveCamera(CameraUpdateFactory.newLatLng(COPENHAGEN))
				isMyLocationEnabled = true
			}
			initMapView()
		} else {
			// Request code 200 must match the check in onRequestPermissionsResult.
			PermissionUtil.handlePermissions(this, 200, Manifest.permission.ACCESS_FINE_LOCATION)
		}
	}

	private fun isLocationPermissionGranted() : Boolean {
		return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		// Checks the permission directly instead of reading grantResults.
		val isFineLocationPermissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
		if (requestCode == 200 && isFineLocationPermissionGranted) {
			LocationSettingsHelper.instance.getCurrentLocation(object : LocationSettingsHelper.LocationUpdateListener {
				override fun onLocationPermissionMissing() {}

				override fun onLocationChanged(location: Location): Boolean {
					// The current location goes to the view model; the missing-permission callback
					// is ignored.
					viewModel.putLastKnownLocation(location = location)
					return false
				}
			})
			// Restarts the map so onMapReady runs again, now with permission, and draws the
			// marker.
			mapView.onCreate(arguments)
			mapView.getMapAsync(this)
		} else {
			// On a denied permission or any other request code, the map is collapsed out of the
			// layout.
			ViewService.getInstance().collapseViewVertically(mapView)
		}
	}

	private fun initMapView() {
		// Both the store and the map are needed; onMapReady and the store observer each call this,
		// and only the later call gets past these guards.
		val store = viewModel.store.value ?: return
		val googleMap = googleMap ?: return

		val copenhagen = LatLng(store.latitude, store.longitude)

		googleMap.apply {
			// Clearing first keeps a single marker when the store is emitted more than once.
			clear()
			animateCamera(
				CameraUpdateFactory.newLatLngZoom(copenhagen, 14f),
				1,
				object : GoogleMap.CancelableCallback {
					override fun onCancel() {}
					override fun onFinish() {}
				}
			)

			val marker = addMarker(
				MarkerOptions()
					.position(copenhagen)
					.title(store.name)
					.snippet(store.address.address)
			)
			marker?.showInfoWindow()
		}
		ViewService.getInstance().animateView(mapView, R.anim.fade_in, true)
	}

	private fun initCustomerData() {
		val store = viewModel.store.value ?: return
		val openingHours = store.openingHours
		val distance = store.distance
		val open = getDayOfWeekString(today)

		storeName.text = store.name
		storeAddress.text = store.address.address
		storeAddressCity.text = "${store.address.zipcode} ${store.address.city}"

		// A distance of 0 or less shows empty text, for example 0 gives "", while 1500 is
		// formatted by DistanceUtil.
		storeDistance.text = if (distance > 0L) {
			DistanceUtil.getFormattedDistance(distance)
		} else {
			""
		}

		commentTextView.text = openingHours.comment

		// Today's hours count as open when the string contains any digit, for example "08-17"
		// gives the open message followed by " 08-17"; an empty string or text without digits
		// gives the closed message.
		val topMessage: String =
			if (StringUtil.containsNumbers(open)) {
				getString(R.string.pages_customer_store_open_today) + " " + open
			} else {
				getString(R.string.pages_customer_store_closed_today)
			}
		storeTopMessageView.text = topMessage

		// Day numbers match the 1 to 7 mapping in getDayOfWeekString.
		setDayOfView(openingHoursMonday, 1)
		setDayOfView(openingHoursTuesday, 2)
		setDayOfView(openingHoursWednesday, 3)
		setDayOfView(openingHoursThursday, 4)
		setDayOfView(openingHoursFriday, 5)
		setDayOfView(openingHoursSaturday, 6)
		setDayOfView(openingHoursSunday, 7)

		ViewService.getInstance().apply {
			// Registered again on every store emission.
			setOnTouchListener(showRouteButton, this@StoreDetailsFragment)
			animateView(storeTopMessageView, R.anim.fade_in, true)
			animateView(infoContainer, R.anim.fade_in, true)
			animateView(openingHoursContainer, R.anim.fade_in, true)
		}
	}

	override fun onTouchRelease(view: View) {
		val store = viewModel.store.value ?: return
		// Only the route button is handled; the store's coordinates are passed as strings.
		if (view == showRouteButton) {
			ActivityRouter.launchGoogleMaps(
				activity,
				store.latitude.toString(),
				store.longitude.toString(),
				store.name)
		}
	}

	/**
	 * Uses the name from the arguments first and falls back to the view model's name.
	 */
	override val toolbarTitle: String get() = customerName ?: viewModel.customerName

	/**
	 * Returns "" when no store is loaded or dayNum is outside 1 to 7, and never null in spite of
	 * the nullable type.
	 */
	private fun getDayOfWeekString(dayNum: Int): String? {
		val store = viewModel.store.value ?: return ""
		val openingHours = store.openingHours

		var str = ""

		when (dayNum) {
			1 -> str = openingHours.monday
			2 -> str = openingHours.tuesday
			3 -> str = openingHours.wednesday
			4 -> str = openingHours.thursday
			5 -> str = openingHours.friday
			6 -> str = openingHours.saturday
			7 -> str = openingHours.sunday
		}

		return str
	}

	/**
	 * Fills one weekday row with its localized day name and hours, and marks it selected when
	 * dayNum equals today.
	 */
	private fun setDayOfView(
		openingHoursItemView: CustomerOpeningHoursItemView,
		dayNum: Int
	) {
		val dayString = getDayOfWeekString(dayNum)

		// DAY
		openingHoursItemView.setDay(DateTimeUtil.getDayOfWeek(requireContext(), dayNum))

		// OPENING TIME
		openingHoursItemView.setOpeningHours(dayString ?: "")

		// SELECTED
		openingHoursItemView.isSelected = today == dayNum
	}

	companion object {
		private const val PARAM_STORE_ID = "PARAM_STORE_ID"
		private const val PARAM_CUSTOMER_NAME = "PARAM_CUSTOMER_NAME"
		private const val PARAM_CUSTOMER_ID = "PARAM_CUSTOMER_ID"
		/**
		 * Initial camera target used only until the store location is known.
		 */
		private val COPENHAGEN = LatLng(55.41, 12.34)

		/**
		 * The three keys are private, so this factory is the only way shown to fill the arguments
		 * that the lazy properties read.
		 */
		fun newInstance(storeId: String, customerId: String, customerName: String): StoreDetailsFragment {
			val fragment = StoreDetailsFragment()
			val args = Bundle().apply {
				putString(PARAM_STORE_ID, storeId)
				putString(PARAM_CUSTOMER_NAME, customerName)
				putString(PARAM_CUSTOMER_ID, customerId)
			}
			fragment.arguments = args
			return fragment
		}
	}
}
