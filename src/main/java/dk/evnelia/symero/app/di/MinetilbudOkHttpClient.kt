/*
 * Qualifier for the OkHttpClient that adds DeviceId and Auth-Token headers.
 */
package dk.evnelia.symero.app.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MinetilbudOkHttpClient
