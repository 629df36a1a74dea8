/*
 * Qualifier that picks out the Retrofit built for AviouAPIService.
 */
package dk.evnelia.symero.app.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class AviouAPIRetrofit
