/*
 * Qualifier that keys the Retrofit bound to the carousel base URL.
 */
package dk.evnelia.symero.app.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class CarouselRetrofit
