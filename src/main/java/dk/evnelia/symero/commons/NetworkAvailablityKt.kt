package dk.evnelia.symero.commons

import android.content.Context

/**
 * Reads the latest cached availability; the receiver Context is not used.
 */
fun Context.isInternetAvailable():Boolean =
    NetworkAvailablity.isInternetAvailable.value
