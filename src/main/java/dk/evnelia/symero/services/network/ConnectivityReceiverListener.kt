/*
 * Base class whose two connectivity hooks do nothing unless a subclass overrides them.
 */
package dk.evnelia.symero.services.network

abstract class ConnectivityReceiverListener {

    var delay: Long = 0

    open fun onNetworkConnectionChanged(isConnected: Boolean) {
        // does nothing
    }

    open fun onNetworkConnectionChangedAfterDelay(isConnected: Boolean) {
        // does nothing
    }
}
