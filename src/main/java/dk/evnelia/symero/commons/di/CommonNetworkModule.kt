package dk.evnelia.symero.commons.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.networking.ApiHeadersProvider
import dk.evnelia.symero.commons.networking.ServerOverrideInterceptor
import dk.evnelia.symero.commons.retryChain
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CommonNetworkModule {
    companion object {
        /** Host of the Minetilbud profile API; its paths start at the host root. */
        const val MINETILBUD_BASE_URL = "https://api.minetilbud.example/"

        /** Host that serves both /cloudApi/... and /profile/v7/... (paths with a leading slash). */
        const val CLOUD_API_BASE_URL = "https://offers-api.example/"

        /** Hero banner carousel API and its click/view logging API. */
        const val CAROUSEL_BASE_URL = "https://carousel-api.example/"
        const val CAROUSEL_LOGGING_BASE_URL = "https://carousel-log.example/"

        /** Cloud logger; the queue end points (R.string.cloud_logger_*_end_point) are relative to it. */
        const val CLOUD_LOGGER_BASE_URL = "https://cloudlogger.example/"

        /**
         * Models carry only the keys the app reads, so unknown keys are skipped; request bodies
         * are sent whole, default values included (e.g. the GDPR nudge's fixed name/value/type).
         */
        val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            encodeDefaults = true
        }

        @Provides
        @Singleton
        fun provideApiHeadersProvider(
            @ApplicationContext context: Context,
            preferenceManager: PreferenceManager
        ): ApiHeadersProvider = ApiHeadersProvider(context, preferenceManager)

        @Provides
        @Singleton
        @CommonRetrofit
        fun provideMinetilbudAuthRetrofit(
            @ApplicationContext context: Context,
            apiHeadersProvider: ApiHeadersProvider
        ): Retrofit = createRetrofit(
            MINETILBUD_BASE_URL,
            createOkHttpClient(context, false) { apiHeadersProvider.getAuthenticatedHeaders() }
        )

        /**
         * OkHttp client that adds [headers] to every request; with [retry] each request is tried up
         * to three times (see retryChain).
         */
        @JvmStatic
        fun createCommonOkHttpClient(context: Context, headers: Map<String, String>, retry: Boolean): OkHttpClient =
            createOkHttpClient(context, retry) { headers }

        /** As createCommonOkHttpClient, but the headers are read again for every request. */
        fun createOkHttpClient(context: Context?, retry: Boolean, headers: () -> Map<String, String>): OkHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val builder = chain.request().newBuilder()
                    // Values read from the platform (e.g. ANDROID_ID) may be null: those are left out.
                    headers().forEach { (name, value: String?) -> if (value != null) builder.header(name, value) }
                    val request = builder.build()
                    if (retry && context != null) retryChain(context, chain, request) ?: throw IOException("No response from " + request.url)
                    else chain.proceed(request)
                }
                .addInterceptor(ServerOverrideInterceptor)
                .build()

        fun createRetrofit(baseUrl: String, client: OkHttpClient): Retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()
    }
}
