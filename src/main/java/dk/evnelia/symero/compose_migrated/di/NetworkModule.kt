/*
 * Two app-wide Retrofit instances for the Minetilbud host, told apart by qualifier. One client
 * sends the default headers and the other sends the authenticated ones, each fetched again for
 * every request and never retried. Both are separate singletons built with their own
 * OkHttpClient.Builder, so they share no client or connection pool with each other or with
 * CommonNetworkModule's CommonRetrofit instance.
 */
package dk.evnelia.symero.compose_migrated.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dk.evnelia.symero.commons.di.CommonNetworkModule
import dk.evnelia.symero.commons.networking.ApiHeadersProvider
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {
    /**
     * The provider functions sit in the companion so Hilt can call them without an instance of the
     * abstract module.
     */
    companion object {
        /** Minetilbud API with the default headers. */
        @Provides
        @Singleton
        @ComposeMinetilbudRetrofit
        fun provideMinetilbudRetrofit(
            @ApplicationContext context: Context,
            apiHeadersProvider: ApiHeadersProvider
        ): Retrofit = CommonNetworkModule.createRetrofit(
            CommonNetworkModule.MINETILBUD_BASE_URL,
            CommonNetworkModule.createOkHttpClient(context, false) { apiHeadersProvider.getDefaultHeaders() }
        )

        /** Minetilbud API with the user's token (Auth-Token) added. */
        @Provides
        @Singleton
        @ComposeMinetilbudAuthenticatedRetrofit
        fun provideMinetilbudAuthRetrofit(
            @ApplicationContext context: Context,
            apiHeadersProvider: ApiHeadersProvider
        ): Retrofit = CommonNetworkModule.createRetrofit(
            CommonNetworkModule.MINETILBUD_BASE_URL,
            CommonNetworkModule.createOkHttpClient(context, false) { apiHeadersProvider.getAuthenticatedHeaders() }
        )
    }
}
