/*
 * Hilt bindings, held for the app's lifetime, for the cloud API: one Retrofit on
 * CLOUD_API_BASE_URL and the delete-user service built from it. The Retrofit's client adds the
 * authenticated headers, fetched again for every request, and never retries. The service provider
 * asks for the Retrofit by the CloudAPIRetrofit qualifier, so that qualifier must stay on both
 * functions.
 */
package dk.evnelia.symero.commons.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dk.evnelia.symero.commons.networking.ApiHeadersProvider
import dk.evnelia.symero.commons.networking.DeleteUserCloudAPIService
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {
    companion object {
        /** Cloud API and profile API (delete user) share one host; the service paths start with "/". */
        @Provides
        @Singleton
        @CloudAPIRetrofit
        fun provideCloudAPIRetrofit(
            @ApplicationContext context: Context,
            headersProvider: ApiHeadersProvider
        ): Retrofit = CommonNetworkModule.createRetrofit(
            CommonNetworkModule.CLOUD_API_BASE_URL,
            CommonNetworkModule.createOkHttpClient(context, false) { headersProvider.getAuthenticatedHeaders() }
        )

        /**
         * Retrofit.create builds the service proxy here once; the Singleton scope makes every
         * injection share that one instance.
         */
        @Provides
        @Singleton
        fun provideDeleteUserCloudAPIService(@CloudAPIRetrofit retrofit: Retrofit): DeleteUserCloudAPIService =
            retrofit.create(DeleteUserCloudAPIService::class.java)
    }
}
