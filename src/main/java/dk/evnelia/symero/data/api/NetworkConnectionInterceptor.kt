/*
 * OkHttp interceptor that holds each request until the device reports an active network, then
 * passes it on unchanged. intercept polls hasInternet, sleeping on the calling thread between
 * checks, and throws NoInternetException once the retry limit is passed. hasInternet reads the
 * active network from the ConnectivityManager, through capabilities on API 23 and later or
 * NetworkInfo before that.
 */
package dk.evnelia.symero.data.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.evnelia.symero.commons.NoInternetException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
) : Interceptor
{
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    override fun intercept(chain: Interceptor.Chain): Response
    {
        // With MAX_RETRIES 3, the check runs with tries 0 to 4: four one-second waits, then the
        // fifth failed check throws, about four seconds in all.
        var tries = 0
        while (!hasInternet())
        {
            if (tries > MAX_RETRIES)
                throw NoInternetException("Kunne ikke oprette forbindelse til internettet")
            // runBlocking turns the suspend delay into a blocking sleep, since intercept is not a
            // suspend function.
            runBlocking {
                delay(RETRY_DELAY_MILLIS)
            }
            tries++
        }
        return chain.proceed(chain.request())
    }

    private fun hasInternet(): Boolean
    {
        val hasInternet: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            val networkCapabilities = connectivityManager.getActiveNetwork()
                ?: return false
            val actNw =
                connectivityManager.getNetworkCapabilities(networkCapabilities)
                    ?: return false
            // True when the active network has a WiFi, cellular or ethernet transport.
            hasInternet = actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else
        {
            hasInternet = try
            {
                val nwInfo = connectivityManager.activeNetworkInfo
                // A missing NetworkInfo counts as no connection.
                nwInfo?.isConnected ?: false
            } catch (e: NullPointerException)
            {
                false
            }
        }
        return hasInternet
    }

    companion object
    {
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MILLIS: Long = 1000 // 1 sec
    }
}
