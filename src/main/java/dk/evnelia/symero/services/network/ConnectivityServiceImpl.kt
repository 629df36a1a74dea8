package dk.evnelia.symero.services.network

import dk.evnelia.symero.commons.NetworkAvailablity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the last connection state that screens observing connectivity wrote; until one does, it
 * answers what NetworkAvailablity last saw.
 */
@Singleton
class ConnectivityServiceImpl @Inject constructor() : ConnectivityService {
    private var lastKnown: Boolean? = null

    override var isConnected: Boolean
        get() = lastKnown ?: NetworkAvailablity.isInternetAvailable.value
        set(value) {
            lastKnown = value
        }
}
