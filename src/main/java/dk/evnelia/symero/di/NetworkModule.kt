/*
 * Provides, as Hilt singletons, the cloud logger's Retrofit and the APIService built from it. The
 * Retrofit targets the cloud_logger_base_end_point string resource. Its OkHttp client gets its
 * headers from a lambda that calls ApiHeadersProvider.getDefaultHeaders. The
 * NewCloudLoggerRetrofit qualifier keeps this Retrofit apart from any other one in the graph, and
 * the service provider asks for it by that qualifier.
 */
package dk.evnelia.symero.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.di.CommonNetworkModule
import dk.evnelia.symero.commons.networking.ApiHeadersProvider
import dk.evnelia.symero.networking.APIService
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {
    companion object {
        /**
         * The cloud logger (NewCloudLogger); its queue end points are relative to the app's cloud
         * logger base end point, the same base CloudLoggerPropertiesImplV2 reads.
         */
        @Provides
        @Singleton
        @NewCloudLoggerRetrofit
        fun provideCloudAPIRetrofit(
            @ApplicationContext context: Context,
            headersProvider: ApiHeadersProvider
        ): Retrofit = CommonNetworkModule.createRetrofit(
            context.getString(R.string.cloud_logger_base_end_point),
            CommonNetworkModule.createOkHttpClient(context, false) { headersProvider.getDefaultHeaders() }
        )

        /**
         * Because both providers are singletons, every APIService injection shares one Retrofit
         * and one client.
         */
        @Provides
        @Singleton
        fun provideNewCloudloggerServiceAPI(@NewCloudLoggerRetrofit retrofit: Retrofit): APIService =
            retrofit.create(APIService::class.java)
    }
}
