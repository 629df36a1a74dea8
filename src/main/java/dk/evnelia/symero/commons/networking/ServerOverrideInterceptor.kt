package dk.evnelia.symero.commons.networking

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the system property "symero.server" holds a server address (e.g. http://127.0.0.1:8080),
 * every request is sent to that server instead, keeping its path and query. Without the property
 * requests go where the app addressed them. Every OkHttpClient the app builds carries this.
 */
object ServerOverrideInterceptor : Interceptor {
    const val PROPERTY = "symero.server"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty(PROPERTY)?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
