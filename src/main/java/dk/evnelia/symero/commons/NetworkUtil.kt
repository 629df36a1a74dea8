package dk.evnelia.symero.commons

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

object NetworkUtil {
    /**
     * The device's first non-loopback IPv4 address, or [defaultAddress] when it has none or the
     * interfaces cannot be read.
     */
    @JvmStatic
    fun getIpAddress(context: Context, defaultAddress: String): String = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
            ?.hostAddress ?: defaultAddress
    } catch (e: Exception) {
        defaultAddress
    }
}
