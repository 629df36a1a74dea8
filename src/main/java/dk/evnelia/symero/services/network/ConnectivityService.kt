/*
 * Contract for any object that exposes a readable and writable connection flag.
 */
package dk.evnelia.symero.services.network

interface ConnectivityService {
    var isConnected: Boolean
}
