/*
 * Sends a request through an OkHttp interceptor chain up to three times and stops at the first
 * response treated as final. It sleeps between attempts and closes the previous response before
 * each new one, so only the last response is returned open.
 */
package dk.evnelia.symero.commons

import android.content.Context
import android.util.Log

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Throws(InterruptedException::class)
fun retryChain(context: Context, chain: Interceptor.Chain, request: Request): Response? {

    var response: Response? = null
    var successful = false
    val delayList = listOf(1000L, 3000L, 50000L)

    var tryCount = 0
    while (tryCount < 3 && !successful)
    {
        // The first attempt runs at once, so delayList[0] is never read; the second and third
        // attempts wait delayList[1] and delayList[2] ms.
        if (tryCount > 0) Thread.sleep(delayList[tryCount])
        try
        {
            response?.close()
            response = chain.proceed(request)

            Log.d("OkHttp Interceptor", "Response header: ")
            Log.d("OkHttp Interceptor", response?.code.toString())
            Log.d("OkHttp Interceptor", response?.headers.toString())
            Log.d("OkHttp Interceptor", response?.body.toString())

            Log.d("OkHttp Interceptor", "Retrying request #" + tryCount + ": " + chain.request().url)
            // Any 2xx code, or 403, ends the loop; other codes, such as 500, lead to another
            // attempt.
            successful = response.isSuccessful || (response.code == 202 || response.code == 201 || response.code == 403)
        }
        catch (exception: Exception)
        {
            Log.e("OkHttp retryChain", exception.toString())
            response?.close()
            response = null
        }
        tryCount++
    }

    // Null if the last attempt threw. Otherwise this is the last response, which may be
    // unsuccessful after three attempts.
    return response
}
