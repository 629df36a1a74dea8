/*
 * Publishes whether the internet is reachable as a LiveData<Boolean>. A ConnectivityManager
 * network callback is registered while the LiveData has active observers and unregistered when it
 * has none. Every callback event calls updateConnection, which re-checks isInternetAvailable and
 * posts the result. With enableDelay, a true result is posted at once, but false is posted only if
 * the connection is still gone 10 seconds after the most recent loss.
 */
package dk.evnelia.symero.services.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import dk.evnelia.symero.commons.isInternetAvailable
import java.util.Timer
import kotlin.concurrent.schedule

class ConnectivityLiveData(
    val context: Context,
    private val enableDelay: Boolean = false,
    private val updateConnection: Boolean = false
) : LiveData<Boolean>() {

    companion object {
        /**
         * Ten seconds in milliseconds: how long a loss must last before false is posted when
         * enableDelay is set.
         */
        private const val CONNECTION_LOST_DELAY_PERIOD: Long = 10 * 1000
        /**
         * Lives in the companion object, so every instance shares it; each new loss overwrites it,
         * and that makes timers scheduled for earlier losses skip their post.
         */
        private var lastConnectionLostTimestamp: Long = 0

    }
    /**
     * Set by whichever callback factory ran during the latest onActive, so onInactive unregisters
     * exactly the callback that was registered.
     */
    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Matches cellular or Wi-Fi networks and is used only below API 24; from API 24 the system
     * default network is tracked instead.
     */
    private val networkRequestBuilder =
        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)

    override fun onActive() {
        super.onActive()
        // Posts the current state as soon as the LiveData becomes active, without waiting for the
        // first callback.
        if (updateConnection) {
            updateConnection(context)
        }
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                connectivityManager.registerDefaultNetworkCallback(getConnectivityMarshmallowManagerCallback())
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                marshmallowNetworkAvailableRequest()
            }
            else -> {
                lollipopNetworkAvailableRequest()
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        // Pairs with the registration in onActive; the field is reassigned on every activation.
        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }

    private fun lollipopNetworkAvailableRequest() {
        connectivityManager.registerNetworkCallback(
            networkRequestBuilder.build(),
            getConnectivityLollipopManagerCallback()
        )
    }

    private fun marshmallowNetworkAvailableRequest() {
        connectivityManager.registerNetworkCallback(
            networkRequestBuilder.build(),
            getConnectivityMarshmallowManagerCallback()
        )
    }

    /**
     * Re-checks on every onAvailable and onLost without looking at network capabilities.
     */
    private fun getConnectivityLollipopManagerCallback() = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateConnection(context)
        }

        override fun onLost(network: Network) {
            updateConnection(context)
        }
    }.also { connectivityManagerCallback = it }

    /**
     * Important!
     * Only supported from API 23 (M); throws on older versions.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getConnectivityMarshmallowManagerCallback() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                // Only a network that is both validated and internet-capable triggers a re-check;
                // other capability changes are ignored until onLost fires.
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ) {
                    updateConnection(context)
                }
            }

            override fun onLost(network: Network) {
                updateConnection(context)
            }
        }.also { connectivityManagerCallback = it }
    } else {
        throw IllegalAccessError("Accessing wrong API version")
    }

    private fun updateConnection(context: Context) {
        // The posted value comes from a fresh check, not from the callback's network argument, so
        // each event re-reads the current state.
        val available = context.isInternetAvailable()
        if (!enableDelay) {
            // postValue is used because network callbacks and Timer tasks do not run on the main
            // thread.
            postValue(available)
        } else {
            if (available) {
                postValue(available)
            } else {
                // Example: a loss at 0 s schedules a check at 10 s, and a second loss at 4 s moves
                // the timestamp. At 10 s the first timer sees 6 s < 10 s and skips, and at 14 s
                // the second timer posts false if the connection is still down.
                lastConnectionLostTimestamp = System.currentTimeMillis()
                Timer().schedule(CONNECTION_LOST_DELAY_PERIOD) {
                    val available = context.isInternetAvailable()
                    // Checks again so that a connection that came back during the wait is not
                    // reported as lost.
                    if (!available && System.currentTimeMillis() - lastConnectionLostTimestamp >= CONNECTION_LOST_DELAY_PERIOD) {
                        postValue(available)
                    }
                }
            }
        }
    }
}
