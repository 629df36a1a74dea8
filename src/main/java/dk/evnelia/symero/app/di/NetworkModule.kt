/*
 * Builds the app's HTTP stack. Each remote backend gets an OkHttpClient, that client is wrapped in
 * a Retrofit on the backend's base URL, and Retrofit.create turns the Retrofit into the API
 * service interfaces. Qualifier annotations keep the several OkHttpClient and Retrofit instances
 * apart, so each consumer asks for one by qualifier. The lambdas passed to
 * CommonNetworkModule.createOkHttpClient supply each client's headers. The Aviou, carousel and
 * carousel logging Retrofits create their clients inline, so those clients are not bindings in the
 * graph themselves.
 */
package dk.evnelia.symero.app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.aviou.AdvertCatalogReaderFragmentFactoryInterface
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouter
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.RequestHeader
import dk.evnelia.symero.commons.RequestHeaderInterface
import dk.evnelia.symero.commons.di.CommonNetworkModule
import dk.evnelia.symero.commons.networking.ApiHeadersProvider
import dk.evnelia.symero.data.api.GDPRService
import dk.evnelia.symero.data.api.aviou.AviouAPIService
import dk.evnelia.symero.data.app.AppInfo
import dk.evnelia.symero.data.consent.ConsentAPIService
import dk.evnelia.symero.networking.CarouselAPIService
import dk.evnelia.symero.networking.CarouselLoggingAPIService
import dk.evnelia.symero.networking.MinetilbudAPIService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 *  @return the stored authentication token from [PreferenceManager]. If none is stored then fallback to the API key resource.
 */
fun getAuthenticationApiHeader(
    preferenceManager: PreferenceManager,
    appInfo: AppInfo
): String {
    // Only null triggers the fallback, so an empty stored token is returned as it is. The API key
    // is read as a string resource through the application held by appInfo.
    return preferenceManager.authenticationToken?.token
        ?: appInfo.application.getString(R.string.fkd_api_key)
}

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * The providers sit in the companion object, so Dagger calls them without instantiating
     * NetworkModule.
     */
    companion object {
        /** Every Minetilbud request carries the stored token, else the API key, as Auth-Token. */
        @Provides
        @Singleton
        @MinetilbudOkHttpClient
        fun provideMinetilbudOkHttpClient(
            @ApplicationContext context: Context,
            preferenceManager: PreferenceManager,
            appInfo: AppInfo
        ): OkHttpClient = CommonNetworkModule.createOkHttpClient(context, false) {
            // A null deviceId becomes an empty string, which keeps every value in the header map
            // non-null.
            mapOf(
                "Accept" to "application/json",
                "DeviceId" to appInfo.deviceId.orEmpty(),
                "Auth-Token" to getAuthenticationApiHeader(preferenceManager, appInfo)
            )
        }

        /**
         * The qualifier on the parameter selects the Minetilbud client from among the several
         * OkHttpClient bindings.
         */
        @Provides
        @Singleton
        @MinetilbudRetrofit
        fun provideMinetilbudRetrofit(@MinetilbudOkHttpClient okHttpClient: OkHttpClient): Retrofit =
            CommonNetworkModule.createRetrofit(CommonNetworkModule.MINETILBUD_BASE_URL, okHttpClient)

        @Provides
        @Singleton
        fun provideMinetilbudProfileAPI(@MinetilbudRetrofit retrofit: Retrofit): MinetilbudAPIService =
            retrofit.create(MinetilbudAPIService::class.java)

        /**
         * This uses the same CLOUD_API_BASE_URL as the CloudAPI Retrofit, but a separate client
         * carrying apiHeaders.getDefaultHeaders(), so Aviou calls and consent calls send different
         * headers.
         */
        @Provides
        @Singleton
        @AviouAPIRetrofit
        fun provideAviouAPIRetrofit(@ApplicationContext context: Context, apiHeaders: ApiHeadersProvider): Retrofit =
            CommonNetworkModule.createRetrofit(
                CommonNetworkModule.CLOUD_API_BASE_URL,
                CommonNetworkModule.createOkHttpClient(context, false) { apiHeaders.getDefaultHeaders() }
            )

        @Provides
        @Singleton
        fun provideAviouAPIServiceAPI(@AviouAPIRetrofit retrofit: Retrofit): AviouAPIService =
            retrofit.create(AviouAPIService::class.java)

        /**
         * Carousel and carousel logging each get their own client and Retrofit, both with hero
         * banner headers, and differ only in base URL.
         */
        @Provides
        @Singleton
        @CarouselRetrofit
        fun provideCarouselRetrofit(@ApplicationContext context: Context, apiHeaders: ApiHeadersProvider): Retrofit =
            CommonNetworkModule.createRetrofit(
                CommonNetworkModule.CAROUSEL_BASE_URL,
                CommonNetworkModule.createOkHttpClient(context, false) { apiHeaders.getHeroBannerHeaders() }
            )

        /**
         * The provider is unscoped, so each injection calls retrofit.create again and gets a new
         * proxy over the singleton Retrofit.
         */
        @Provides
        fun provideCarouselAPI(@CarouselRetrofit retrofit: Retrofit): CarouselAPIService =
            retrofit.create(CarouselAPIService::class.java)

        @Provides
        @Singleton
        @CarouselLoggingRetrofit
        fun provideCarouselLoggingRetrofit(@ApplicationContext context: Context, apiHeaders: ApiHeadersProvider): Retrofit =
            CommonNetworkModule.createRetrofit(
                CommonNetworkModule.CAROUSEL_LOGGING_BASE_URL,
                CommonNetworkModule.createOkHttpClient(context, false) { apiHeaders.getHeroBannerHeaders() }
            )

        /**
         * Unscoped, like provideCarouselAPI, so each injection gets a new proxy.
         */
        @Provides
        fun provideCarouselLoggingServiceAPI(@CarouselLoggingRetrofit retrofit: Retrofit): CarouselLoggingAPIService =
            retrofit.create(CarouselLoggingAPIService::class.java)

        /**
         * Unscoped: each request for RequestHeaderInterface constructs a new RequestHeader.
         */
        @Provides
        fun provideRequestHeader(@ApplicationContext context: Context): RequestHeaderInterface = RequestHeader(context)

        /** Consent and GDPR calls: JSON with the app's user agent. */
        @Provides
        @Singleton
        @CloudAPIOkHttpClient
        fun provideCloudAPIOkHttpClient(requestHeader: RequestHeaderInterface): OkHttpClient =
            CommonNetworkModule.createOkHttpClient(null, false) {
                // The client receives null instead of a Context, and User-Agent comes from
                // requestHeader.buildCustomerUserAgentPart().
                mapOf(
                    "Accept" to "application/json",
                    "User-Agent" to requestHeader.buildCustomerUserAgentPart()
                )
            }

        /**
         * ConsentAPIService and GDPRService both come from this Retrofit, so both use the CloudAPI
         * client.
         */
        @Provides
        @Singleton
        @CloudAPIRetrofit
        fun provideCloudAPIRetrofit(@CloudAPIOkHttpClient okHttpClient: OkHttpClient): Retrofit =
            CommonNetworkModule.createRetrofit(CommonNetworkModule.CLOUD_API_BASE_URL, okHttpClient)

        @Provides
        fun provideCloudAPIServiceAPI(@CloudAPIRetrofit retrofit: Retrofit): ConsentAPIService =
            retrofit.create(ConsentAPIService::class.java)

        @Provides
        fun provideGDPRService(@CloudAPIRetrofit retrofit: Retrofit): GDPRService =
            retrofit.create(GDPRService::class.java)

        /**
         * The only header set is Accept, with no auth or device headers.
         */
        @Provides
        @Singleton
        @CloudLoggerOkHttpClient
        fun provideCloudLoggerOkHttpClient(@ApplicationContext context: Context): OkHttpClient =
            CommonNetworkModule.createOkHttpClient(context, false) { mapOf("Accept" to "application/json") }

        @Provides
        @Singleton
        @CloudLoggerRetrofit
        fun provideCloudLoggerRetrofit(@CloudLoggerOkHttpClient okHttpClient: OkHttpClient): Retrofit =
            CommonNetworkModule.createRetrofit(CommonNetworkModule.CLOUD_LOGGER_BASE_URL, okHttpClient)

        /**
         * The router is built from the Aviou service and the fragment factory that AppModule binds
         * to AdvertCatalogReaderFragmentFactory, and one router lives for the app.
         */
        @Provides
        @Singleton
        fun provideCatalogFragmentRouter(
            aviouAPIService: AviouAPIService,
            advertCatalogReaderFragmentFactory: AdvertCatalogReaderFragmentFactoryInterface
        ): CatalogFragmentRouterInterface = CatalogFragmentRouter(aviouAPIService, advertCatalogReaderFragmentFactory)
    }
}
