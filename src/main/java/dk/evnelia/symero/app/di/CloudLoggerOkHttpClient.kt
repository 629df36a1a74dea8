/*
 * Qualifier for the OkHttpClient that adds only a JSON Accept header.
 */
package dk.evnelia.symero.app.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class CloudLoggerOkHttpClient
