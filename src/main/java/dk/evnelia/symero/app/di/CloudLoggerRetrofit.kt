/*
 * Qualifier for the Retrofit pointed at the cloud logger base URL.
 */
package dk.evnelia.symero.app.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class CloudLoggerRetrofit
