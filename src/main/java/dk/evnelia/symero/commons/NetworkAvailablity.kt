/*
 * Keeps app-wide internet availability in a StateFlow. observeConnection stores the context,
 * fetches the application coroutine scope from Hilt through an entry point, and registers a
 * network callback. Each callback event re-checks the active network with hasInternet and emits
 * the result on that scope. Capability changes also set the value synchronously. _context and
 * appCsope are lateinit, so observeConnection must run before anything else here.
 */
package dk.evnelia.symero.commons

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.core.content.ContextCompat
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object NetworkAvailablity {
    /**
     * Assigned in observeConnection before the callback is registered, so callbacks find it set.
     */
    lateinit var _context: Context
    /**
     * Filled by inject; every callback launches its emit on this scope.
     */
    lateinit var appCsope: CoroutineScope
    /**
     * Starts false, so readers see false until the first callback has run hasInternet.
     */
    private val _isInternetAvailable = MutableStateFlow(false)
    val isInternetAvailable: StateFlow<Boolean> = _isInternetAvailable.asStateFlow()


    /**
     * Lets this object, which is not injected, reach the ApplicationScope-qualified CoroutineScope
     * in the singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltEntryPoint {
        @ApplicationScope
        fun appScope(): CoroutineScope
    }

    /**
     * The network argument is ignored and the active network is re-evaluated instead. For example,
     * losing a secondary network still emits true while Wi-Fi stays active.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            appCsope.launch {
                _isInternetAvailable.emit(hasInternet(_context))
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            appCsope.launch {
                _isInternetAvailable.emit(hasInternet(_context))
            }
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            appCsope.launch {
                _isInternetAvailable.emit(hasInternet(_context))
            }
            // Updates readers at once, before the launched emit runs; StateFlow does not
            // re-deliver the equal second value.
            _isInternetAvailable.value = hasInternet(_context)
        }
    }

    /**
     * Matches networks with internet capability on Wi-Fi or cellular, so an Ethernet-only change
     * raises no callback, though hasInternet counts Ethernet.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    /**
     * Needs a context from a Hilt application, because the entry point is resolved from the
     * application component.
     */
    fun inject(context: Context) {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            context,
            HiltEntryPoint::class.java
        )
        appCsope = hiltEntryPoint.appScope()
    }

    /**
     * The context and scope are set before registering, because the system may invoke callbacks
     * right after registration.
     */
    fun observeConnection(context: Context) {
        _context = context
        inject(context)
        (ContextCompat.getSystemService<ConnectivityManager>(
            context,
            ConnectivityManager::class.java
        ) as ConnectivityManager).registerNetworkCallback(networkRequest, networkCallback)
    }

    /**
     * Judges only the active network's transport (Wi-Fi, cellular or Ethernet), not whether
     * internet access is validated.
     */
    private fun hasInternet(context: Context): Boolean {
        val connectivityManager: ConnectivityManager =
            context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            // No active network yields null capabilities, which means offline.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                ?: return false

            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    true
                }
                else -> false
            }
        } else {
            // On older APIs, a connected NetworkInfo counts as online; a NullPointerException is
            // swallowed and falls through to false.
            try {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                return activeNetworkInfo != null &&
                        activeNetworkInfo.isConnected
            } catch (e: NullPointerException) {
            }
        }
        return false
    }
}
